package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

/**
 * Text callback that replaces the held state's value with each new input string.
 */
internal class SetStateTextCallback(private val state:MutableState<String>): (String) -> Unit  {
    override fun invoke(textInput: String) {
        state.value=textInput
    }
}
