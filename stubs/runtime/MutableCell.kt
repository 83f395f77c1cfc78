// Stand-in for plain types only handed to the payment SDK stand-ins.
package runtime
class MutableCell
class StateCell
