/*
 * Delegates to BackTitleBar, passing onClick before the enable flag.
 */
package app.button

import androidx.compose.runtime.Composable
import widget.BackTitleBar

@Composable
fun ActionButtonContent(text: String, enable: Boolean, onClick: () -> Unit) = BackTitleBar(text, onClick, enable)
