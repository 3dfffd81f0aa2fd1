package app.postdetail.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button.ColoredText
import app.button.EmptyState
import theme.AppColors

/**
 * 帖子详情列表中可复用的 LazyColumn item
 * 包含 Divider, Title, Loading 等
 */
object PostDetailLambdas {

    /**
     * 分隔 item
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    /**
     * 标题 item
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        ColoredText(color = AppColors.titleColor)
    }

    /**
     * 加载中 item
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    /**
     * 加载更多 item
     */
    val loadMoreItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    /**
     * 列表之后的分隔 item
     */
    val dividerAfterItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    /**
     * 占位 item，不显示内容
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
    }
}
