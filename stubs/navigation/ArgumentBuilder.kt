// Stand-in for plain types only handed to the payment SDK stand-ins.
package navigation
class ArgumentBuilder
class OptionsBuilder
