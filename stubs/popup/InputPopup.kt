// Stand-in for TUIKit's text input popup (not on Maven Central): the listener that is told the text typed
// into it. Written from the app's calls.
package popup

class InputPopup {
    /** Told the text confirmed in the popup. */
    fun interface OnTextChangedListener {
        fun onTextChanged(text: String?)
    }
}
