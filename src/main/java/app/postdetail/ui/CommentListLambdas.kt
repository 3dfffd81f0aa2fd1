/*
 * Holds composable lambdas with a LazyItemScope receiver for building a comment list. There is one
 * lambda per comment entry, plus fixed rows for the divider, title, loading, load-more, trailing
 * divider and an empty placeholder. Callers hand these to LazyColumn item or indexed-item slots,
 * and the comment entry receives an index and a nullable entity. Loading and load-more both show
 * the same horizontally centred spinner, and both divider rows draw EmptyState(true).
 */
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
import belteNia.dcloud.data.bean.CommentDetailEntity

/**
 * 评论列表使用的 Lambda 封装
 */
object CommentListLambdas {

    /**
     * 评论项，评论为空时不显示
     */
    val commentItem: @Composable LazyItemScope.(Int, CommentDetailEntity?) -> Unit = { _, item ->
        item?.let {
            // The index argument is ignored, and a null entity emits nothing for that row instead
            // of failing.
            CommentItem(item = it)
        }
    }

    /**
     * 分隔 item
     */
    val commentDividerItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    /**
     * 标题 item
     */
    val commentTitleItem: @Composable LazyItemScope.() -> Unit = {
        ColoredText(color = AppColors.titleColor)
    }

    /**
     * 加载中 item
     */
    val commentLoadingItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    /**
     * 加载更多 item
     */
    val commentLoadMoreItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    /**
     * 列表之后的分隔 item
     */
    val commentDividerAfterItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    /**
     * 占位 item，空实现
     */
    val commentEmptyItem: @Composable LazyItemScope.() -> Unit = {
    }
}
