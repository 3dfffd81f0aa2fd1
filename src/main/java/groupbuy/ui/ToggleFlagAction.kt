/*
 * Click handler whose only effect is inverting the given flag.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
    }
}
