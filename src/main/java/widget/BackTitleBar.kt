package widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.button.TitleBarContent

/**
 * The screens' title bar: a back icon that calls onBackClick, the title centred across the bar and,
 * when showDivider, a divider under it.
 */
@Composable
fun BackTitleBar(title: String, onBackClick: () -> Unit, showDivider: Boolean = true) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().height(44.dp)) {
        TitleBarContent(this, {}, onBackClick, showDivider, title)
    }
}
