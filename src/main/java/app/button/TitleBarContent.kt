/*
 * Builds a title bar inside a ConstraintLayoutScope supplied by the caller. The bar has an icon
 * button with blackIconPreviewContent at the start, a bold title centred across the whole bar, and
 * an optional 1dp divider on the bottom edge. Each element is placed by a shared stateless
 * constraint instance.
 */
package app.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppColors

@Composable
fun TitleBarContent(scope: ConstraintLayoutScope, onChanged: () -> Unit, onClick: () -> Unit, showDivider: Boolean, title: String) = scope.run {
    // Restarts reference allocation, so the three refs stay stable across recompositions.
    reset()
    val (iconRef, titleRef, dividerRef) = createRefs()
    IconButton(onClick = onClick, modifier = Modifier.constrainAs(iconRef, LinkStartTopBottomConstraints.instance), content = blackIconPreviewContent)
    // The title box fills the whole parent, so the text is centred on the bar itself rather than
    // on the space beside the icon.
    Box(modifier = Modifier.fillMaxHeight().fillMaxWidth().constrainAs(titleRef, FillParentConstraints.instance), contentAlignment = Alignment.Center) {
        Text(text = title, color = AppColors.titleText, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    }
    // Linking both horizontal edges, together with fillMaxWidth, makes the divider run the full
    // width of the bar.
    if (showDivider) Divider(modifier = Modifier.fillMaxWidth().constrainAs(dividerRef, LinkEndStartBottomConstraints.instance), color = AppColors.divider, thickness = 1.dp)
}
