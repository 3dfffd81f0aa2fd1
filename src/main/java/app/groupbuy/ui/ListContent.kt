package app.groupbuy.ui

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Four fixed items without keys, so each is identified by its position.
 */
val ListContent: LazyListScope.() -> Unit = {

    item {
        GroupBuyItemComposables.FirstItem()
    }
    item {
        GroupBuyItemComposables.SecondItem()
    }
    item {
        GroupBuyItemComposables.ThirdItem()
    }
    item {
        GroupBuyItemComposables.SpacerItem()
    }

}
