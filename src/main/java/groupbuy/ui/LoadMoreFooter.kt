/*
 * Renders the end of a lazy list as a card-styled, full-width column that takes clicks through
 * DebouncedClickModifier, which is built around the shared GroupBuyViewModel.
 */
package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.R

/**
 * Lazy list footer item: a clickable column with a "load more" label and an icon below it.
 */
class LoadMoreFooter(val viewModel: GroupBuyViewModel) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Modifier order matters: the click comes before the 9dp horizontal padding, so the touch
        // area includes that margin. The background is drawn inside the margin, and the 20dp top
        // and 10dp bottom padding then sit within the card. composed builds the click modifier
        // only when it is applied to this element.
        val modifier1 = Modifier.fillMaxWidth().composed { DebouncedClickModifier(viewModel)(this) }
            .padding(horizontal = Dp(9f))
            .background(AppColors.cardBackground, AppShapes.cardShape)
            .padding(top = Dp(20f), bottom = Dp(10f))
        // The children stack from the top and are centred horizontally.
        Column(modifier1, Arrangement.Top, Alignment.CenterHorizontally) {
            Text("加载更多", color = AppColors.textPrimary, fontSize = 14.sp)
            // Passing null as the content description leaves the icon undescribed for
            // accessibility services.
            Image(painterResource(R.mipmap.load_more_icon), null, Modifier.padding(top = Dp(4f)))
        }
    }
}
