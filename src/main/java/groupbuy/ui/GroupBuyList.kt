/*
 * Shows the view model's user history in an auto-scrolling layout, padding longer lists by
 * repeatedly appending the list to itself.
 */
package groupbuy.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.AutoScrollLayout
import belteNia.dcloud.data.state.GroupBuyViewModel

// 用户记录滚动列表
@Composable
fun GroupBuyList(
    modifier: Modifier = Modifier,
    model: GroupBuyViewModel = hiltViewModel()
) {
    // Nothing is drawn when the history is empty.
    if (model.mUserHistoryList.isEmpty()) return

    AutoScrollLayout(
        modifier = modifier, itemList = {
            // 拷贝记录，超过 3 条时反复自我复制，直到至少 1000 条
            val temp = ArrayList(model.mUserHistoryList)
            if (temp.size > 3) {
                do {
                    // The list doubles on each pass, so 4 records reach 1024 after eight passes;
                    // lists of three or fewer are not copied.
                    temp.addAll(temp)
                } while (temp.size < 1000)
            }
            temp
        }, userHisCount = 3
    )
}
