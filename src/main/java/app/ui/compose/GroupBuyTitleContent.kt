/*
 * Builds the group-buy page title as a composable. It reads the status bar height from
 * ImmersionBar, converts it to dp, and lays out a top spacer followed by a centred title. The
 * fragment is captured for the height lookup, and invoke lets callers use an instance like a
 * composable call.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import com.base.jetpackmvvm.base.BaseApp
import com.gyf.immersionbar.ImmersionBar
import belteNia.dcloud.ui.fragment.tab.GroupBuyFrg
import belteNia.dcloud.R

/**
 * Each composition re-reads the status bar height and the screen density. For example, a 63 px bar
 * at density 2.625 gives 63 / 2.625 + 0.5 = 24.5, which truncates to 24 dp, so the spacer is 38 dp
 * tall.
 */
internal class GroupBuyTitleContent(private val groupBuyFrag: GroupBuyFrg) {

    // 可组合内容
    private val content: @Composable () -> Unit = {
        val immersionBar = ImmersionBar.getStatusBarHeight(groupBuyFrag)

        val density = BaseApp.mContext.resources.displayMetrics.density
        // 像素转换为 Dp（四舍五入）
        val statusBarDp = (immersionBar / density + 0.5f).toInt().dp

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // 状态栏预留
            Spacer(modifier = Modifier.height(14.dp + statusBarDp))

            val titleText = stringResource(id = R.string.group_buy_title)
            // 标题部分
            Text(
                text = titleText,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Lets an instance be placed like a composable call.
     */
    @Composable
    operator fun invoke() {
        // Runs the stored lambda inside the caller's composition.
        content()
    }
}
