/*
 * Draws one tab label whose look depends on whether the pager's current page equals the tab's
 * index. A matching tab gets highlighted, semibold text and a short rounded indicator bar beneath
 * it. Other tabs get secondary-colour, normal-weight text.
 */
package app.pay.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerState
import theme.AppColors

class TabItemContent(
    private val pagerState: PagerState, private val tabIndex: Int, private val text: String
) {
    /**
     * Content is a member extension on ColumnScope, so a caller needs this instance in scope and
     * must be inside a column, as in with(item) { Content() }.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Each check compares against currentPage, so the highlight changes when the page
            // does, not during a swipe animation.
            val textColor =
                if (pagerState.currentPage == tabIndex) AppColors.selectedTabText else AppColors.secondaryText
            val fontWeight =
                if (pagerState.currentPage == tabIndex) FontWeight.SemiBold else FontWeight.Normal

            Text(
                text = text,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = fontWeight
            )

            // Indicator bar under the selected tab
            if (pagerState.currentPage == tabIndex) {
                Divider(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(24.dp)
                        .height(4.dp)
                        .background(AppColors.tabIndicator, RoundedCornerShape(2.dp))
                )
            }
        }
    }
}
