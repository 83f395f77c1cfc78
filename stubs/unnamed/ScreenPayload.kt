// Stand-in for plain types only handed to the payment SDK stand-ins.
package unnamed
class BottomSheetContent
class ButtonState
class ScreenPayload
class ScreenSection
