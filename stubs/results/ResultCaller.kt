// Stand-in for plain types only handed to the payment SDK stand-ins.
package results
class ResultCaller
class ResultHost
