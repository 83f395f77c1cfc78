// Stand-in for plain types only handed to the payment SDK stand-ins.
package picker
class PickerController
class PickerHandle
