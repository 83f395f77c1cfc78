// Stand-in for plain types only handed to the payment SDK stand-ins.
package app.dispatch
class ConsentLogoHeaderParams
class Handle
class StubArgument
