/*
 * Builds a full-screen captain QR code page in Compose, layering a background image under a column
 * that holds a transparent top bar with a back icon, a captain info row and a QR code card image.
 * `Content` supplies that layout, and `onCreate` calls `setContent` with
 * `applySystemBarsContainer` plus the status and navigation bar colours and light flags.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import app.captain.ui.CaptainInfo
import app.button.StatusBarSpacer
import theme.AppColors
import image.ImageComposable

/**
 * Has no state of its own: the page is fixed drawables plus whatever `CaptainInfo` draws, and the
 * only behaviour is the back icon closing the activity.
 */
class CaptainQrCodeAty : BaseActivity() {
    /**
     * Returns the `Box` expression directly; the page background colour fills the whole screen
     * behind every child.
     */
    @Composable
    override fun Content() = Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = AppColors.pageBackground),
    ) {
        // Drawn first inside the `Box`, so the `Column` declared after it is painted on top;
        // `FillWidth` scales the image to the screen width and lets its height follow the aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.ui_ic_default_bg),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Placed first in the column so the top bar and all content below start after it.
            StatusBarSpacer()

            // The empty title, transparent background and zero elevation leave only the two icons
            // visible over the background image, with no shadow line; the back icon's `clickable`
            // passes `null` indication, so tapping it shows no ripple before `finish()` runs.
            TopAppBar(
                //  标题样式
                title = { },
                //  图标
                navigationIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.ui_ic_back),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .composed {
                                //  点击返回上一页
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { finish() }
                            }
                    )
                },
                //  右侧图标
                actions = {
                    Image(
                        painter = painterResource(id = R.drawable.ui_ic_default_title_bar),
                        contentDescription = "",
                        contentScale = ContentScale.FillWidth,
                    )
                },
                //  背景颜色
                backgroundColor = Color.Transparent,
                //  标题深度
                elevation = 0.dp,
            )

            // `SpaceBetween` has a single child here, so `CaptainInfo` sits at the start edge,
            // inset 20dp from the left and 27dp below the bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 0.dp, top = 27.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                //  用户信息
                CaptainInfo()
            }

            // Because `padding` comes before `fillMaxWidth`, the image is inset 40dp on every
            // side, for example 280dp wide on a 360dp screen; `clip` comes after sizing, so the
            // 4dp rounded corners apply to that inset image.
            ImageComposable(
                R.drawable.ui_pop_qr_code_bg,
                null,
                modifier = Modifier.padding(40.dp).fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.FillWidth,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            applySystemBarsContainer(
                isLightStatusBar = false,
                statusBarColor = AppColors.systemBar,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.systemBar,
            )
        }
    }
}
