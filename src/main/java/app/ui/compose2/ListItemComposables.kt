package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.button.ColoredText
import app.loading.CircleLoading
import theme.AppColors

/**
 * 列表项构建 Compose 存储类
 */
object ListItemComposables {
    /** 列表项彩色文本  */
    val listItemPlaceholderLambda: @Composable LazyItemScope.() -> Unit = {
        ColoredText(AppColors.labelColor)
    }

    /** 列表项默认参数的圆形加载  */
    val listItemDefaultLambda: @Composable LazyItemScope.() -> Unit = {
        CircleLoading()
    }

    /** 列表项（无组合内容）  */
    val listItemEmptyLambda: @Composable LazyItemScope.() -> Unit = {
    }
}
