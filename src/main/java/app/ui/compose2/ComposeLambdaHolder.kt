/*
 * Holds reusable composable lambdas as vals of a singleton object, so each lambda is created once
 * and the same instance can be handed to any list or layout that needs it. The four lambdas typed
 * with a LazyItemScope receiver can only be used as item content inside a lazy list.
 * screenSizedLambda sizes its loader from the current configuration. On a 400 x 800 dp screen the
 * loader is 400 dp wide and 800 * 0.7 = 560 dp high, and reading LocalConfiguration makes it
 * recompose when the configuration changes.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.ColoredText
import app.loading.CircleLoading
import app.captain.ui.CaptainOrderTabs
import theme.AppColors

/**
 * description: Compose Lambda 对象单例存储类
 */
object ComposeLambdaHolder {
    /** 水平居中的列中展示一段文本  */
    val columnTextLambda: @Composable () -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This vertical 30 dp padding sits inside the column's 12 dp side padding.
            Text(
                "",
                modifier = Modifier.padding(vertical = 30.dp),
                color = AppColors.textColor,
                fontSize = 16.sp
            )
        }
    }

    /** LazyItem 中展示 CaptainOrderTabs  */
    val lazyItemSectionLambda: @Composable LazyItemScope.() -> Unit = {
        CaptainOrderTabs()
    }

    /** LazyItem 中展示彩色文本  */
    val lazyItemEmptyLambda: @Composable LazyItemScope.() -> Unit = {
        ColoredText(AppColors.labelColor)
    }

    /** LazyItem 中展示宽为屏幕宽度、高为屏幕 70% 的圆形加载  */
    val screenSizedLambda: @Composable LazyItemScope.() -> Unit = {
        val configuration = LocalConfiguration.current
        CircleLoading(
            Modifier.size(
                width = configuration.screenWidthDp.dp,
                height = (configuration.screenHeightDp * 0.7f).dp
            )
        )
    }

    /** LazyItem 中展示默认参数的圆形加载  */
    val lazyItemDefaultLambda: @Composable LazyItemScope.() -> Unit = {
        CircleLoading()
    }
}
