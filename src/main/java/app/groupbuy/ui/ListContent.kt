/*
 * Fills a lazy list with four single items, in fixed order, each drawn by a
 * GroupBuyItemComposables lambda given that item's scope.
 */
package app.groupbuy.ui

import androidx.compose.foundation.lazy.LazyListScope

val ListContent: LazyListScope.() -> Unit = {

    item {
        GroupBuyItemComposables.firstItemLambda(this)
    }
    item {
        GroupBuyItemComposables.secondItemLambda(this)
    }
    item {
        GroupBuyItemComposables.thirdItemLambda(this)
    }
    item {
        GroupBuyItemComposables.spacerItemLambda(this)
    }

}
