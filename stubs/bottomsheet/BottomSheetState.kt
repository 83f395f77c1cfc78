// Stand-in for a plain type only handed to the payment SDK stand-ins.
package bottomsheet
class BottomSheetState
