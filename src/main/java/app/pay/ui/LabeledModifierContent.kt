/*
 * Holds a modifier and text so a composable call can render them as a PickTimeRow, with the text
 * passed as pickTime.
 */
package app.pay.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LabeledModifierContent(
    private val modifier: Modifier,
    private val text: String,
) {
    @Composable
    operator fun invoke() =
        PickTimeRow(
            modifier = modifier,
            pickTime = text,
        )

}
