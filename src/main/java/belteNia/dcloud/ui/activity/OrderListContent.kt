/*
 * Fills the screen with a LazyColumn on the page background. Its items come from
 * GroupOrderLazyColumnBuilder, which is given the paged orders and the owning activity.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import belteNia.dcloud.data.bean.OrderItemEntity
import theme.AppColors

@Composable
fun OrderListContent(items: LazyPagingItems<OrderItemEntity>, aty: GroupOrderManagerAty) {
    LazyColumn(Modifier.fillMaxSize().background(AppColors.pageBackground), content = GroupOrderLazyColumnBuilder(items, aty))
}
