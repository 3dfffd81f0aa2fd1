/*
 * Draws the mine tab: a full-screen page background with a header image filling its width, and
 * over it a column of the fragment's own composable sections. The top spacer depends on the
 * device: when the brand string contains "Huawei" it pads by the status bar height converted to
 * dp, otherwise by a fixed 14 dp.
 */
package app.ui.compose

import android.os.Build
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.StatusBarSpacer
import theme.AppColors
import com.base.jetpackmvvm.base.BaseApp
import com.gyf.immersionbar.ImmersionBar
import belteNia.dcloud.R
import belteNia.dcloud.ui.fragment.tab.MineFrg

class MineContent(private val fragment: MineFrg) : @Composable ()-> Unit {

    @Composable
    override fun invoke() {

        Box(modifier = Modifier.fillMaxSize().background(color = AppColors.pageBackground)) {

            Image(
                painter = painterResource(R.drawable.icon_mine_login_background),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )

            // ImmersionBar reports the height in pixels, so it is converted here before being used
            // with .dp below.
            val statusBarHeight = ImmersionBar.getStatusBarHeight(fragment).getNotchHeight()

            Column(modifier = Modifier.fillMaxSize()){

                if (Build.BRAND.contains("Huawei")) StatusBarSpacer(modifier = Modifier.padding(top = statusBarHeight.dp))
                else StatusBarSpacer(modifier = Modifier.padding(top = 14.dp))

                // The fragment becomes the receiver, so the calls without arguments below resolve
                // against the fragment, including MineContent(), which cannot be this class's
                // constructor because that needs a fragment.
                with(fragment){
                    MessageIcon()
                    UserInfo()
                    Text(
                        text = stringResource(R.string.mine_community),
                        modifier = Modifier.padding(start = 20.dp, top = 16.dp),
                        color = AppColors.primaryText,
                        fontSize = 16.sp
                    )
                    CommunityRow()
                    MineContent()
                }
            }
        }
    }

    // 像素值换算为 dp
    private fun Int.getNotchHeight(): Int {
        val resources: Resources = BaseApp.mContext.resources
        val metrics: DisplayMetrics = resources.displayMetrics //获取屏幕密度
        // Adding 0.5 before toInt rounds to the nearest dp, for example 72 px at density 2.75
        // gives 26.18 + 0.5 = 26.68, truncated to 26.
        return (this / metrics.density + 0.5f).toInt()
    }
}
