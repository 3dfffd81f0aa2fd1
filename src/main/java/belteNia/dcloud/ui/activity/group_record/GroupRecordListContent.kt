/*
 * Fills a lazy list with paged group-buy records, one row per loaded record, followed by at most
 * one trailing row chosen from the paging load states. invoke must run inside a LazyListScope
 * builder, and it reads items.loadState on each run, so the trailing row follows loading as it
 * moves on. Tapping a row opens GroupBuyActivity for that record's id. The trailing row comes from
 * an ordered if-else chain: empty state, no-more-data footer, refresh spinner, append spinner,
 * refresh error with retry, then append error.
 */
package belteNia.dcloud.ui.activity.group_record

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OpenGroupRecordDetail
import belteNia.dcloud.ui.activity.GroupBuyActivity
import paging.compose.GroupRecordLazyItems
import paging.compose.ItemModifierFactory
import paging.compose.PagingRetryModifier
import theme.AppColors
import logging.Logger2

/**
 * Holds the paging items and the activity that draws each row and starts the detail screen; as a
 * (LazyListScope) -> Unit it can be handed to a lazy list as its content.
 */
class GroupRecordListContent(
    val items: LazyPagingItems<OpenGroupRecordDetail>,
    val activity: GroupBuyRecordActivity
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        with(scope) {
            // Rows are keyed by ItemCreateTimeSum from position and createTime; a null item, such
            // as a placeholder not yet loaded, renders nothing.
            itemsIndexed(items, ItemCreateTimeSum) { _, item ->
                if (item != null) {
                    // GroupBuyItem draws the row, and its trailing lambda runs on tap, passing the
                    // record's id under the "group_buy_id" extra.
                    activity.GroupBuyItem(item) {
                        val intent =
                            Intent(
                                activity,
                                GroupBuyActivity::class.java
                            )
                        intent.putExtra(
                            "group_buy_id",
                            item.id
                        )
                        activity.startActivity(intent)
                    }
                }
            }

            // Only the first matching branch adds a trailing item, so the empty state with zero
            // items wins over the no-more-data footer. That footer shows whenever at least one
            // item has loaded.
            if (items.loadState.source.refresh is LoadState.NotLoading &&
                items.loadState.append.endOfPaginationReached &&
                items.itemCount < 1
            ) {
                item {
                    // The modifier comes from ItemModifierFactory(items), built inside composed so
                    // it is created during composition for this element.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .composed { ItemModifierFactory(items)(this) },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.bg_null_001),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 150.dp)
                                .size(width = 150.dp, height = 132.dp),
                            contentScale = ContentScale.FillBounds
                        )

                        Text(
                            text = stringResource(id = R.string.null_order),
                            modifier = Modifier.padding(top = 30.dp),
                            color = AppColors.textSecondary,
                            fontSize = 14.sp
                        )
                    }
                }
            } else if ((items.loadState.source.refresh is LoadState.NotLoading ||
                        items.loadState.source.append is LoadState.NotLoading) &&
                items.loadState.append.endOfPaginationReached &&
                (items.itemCount > 0) // 没有更多的数据了
            ) {
                // 没有更多的数据了
                item(content = GroupRecordLazyItems.noMoreData)
            } else if (items.loadState.refresh is LoadState.Loading) {
                // Reached only when the branches above fail: with items present and end of
                // pagination reported, a loading refresh still shows the footer whenever the
                // source append state is NotLoading.
                Logger2.log("notification loadState refresh Loading")
                item(content = GroupRecordLazyItems.refreshLoading)
            } else if (items.loadState.append is LoadState.Loading) {
                Logger2.log("notification loadState append Loading")
                item(content = GroupRecordLazyItems.appendLoading)
            } else if (items.loadState.refresh is LoadState.Error) {
                Logger2.log("notification loadState refresh Error")
                item {
                    // Full-screen error state for a failed first load; its modifier comes from
                    // PagingRetryModifier(items), applied through composed.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .composed { with(PagingRetryModifier(items)) { invoke() } },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Image(
                            painter = painterResource(id = R.mipmap.bg_null_002),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 150.dp)
                                .size(width = 150.dp, height = 132.dp),
                            contentScale = ContentScale.FillBounds
                        )

                        Text(
                            text = stringResource(id = R.string.server_get_lost),
                            modifier = Modifier.padding(top = 30.dp),
                            color = AppColors.textSecondary,
                            fontSize = 14.sp
                        )
                    }
                }
            } else if (items.loadState.append is LoadState.Error) {
                // Appended after the loaded rows when a later page fails and no earlier branch
                // matched.
                Logger2.log("notification loadState append Error")
                item(content = GroupRecordLazyItems.appendError)
            }
        }
    }
}
