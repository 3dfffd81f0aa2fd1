/*
 * Shows one group of home purchase records as an auto-scrolling strip, rendering nothing for an
 * empty group and repeating lists longer than two entries.
 */
package app.banner

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.AutoScrollLayout
import belteNia.dcloud.data.bean.UserHistory
import belteNia.dcloud.data.state.HomeViewModel

@Composable
fun GroupBuyMarquee(
    modifier: Modifier = Modifier,
    index: Int,
    model: HomeViewModel = hiltViewModel()
) {
    //当前组数据
    val buyList = model.mHomeBuyList[index].buyList
    //数据为空，不渲染
    if(buyList.isEmpty()) return
    AutoScrollLayout(
        modifier = modifier
            .padding(start = 10.dp, end = 0.dp, top = 0.dp, bottom = 12.dp)
            .height(64.dp)
            .wrapContentWidth(),
        userHisCount = 2,
        itemList = {
        val list = mutableListOf<UserHistory>()
        list.addAll(buyList)

        //超过 2 条时重复填充，直到至少 1000 条
        if(list.size > 2) {
            do {
                // Each pass appends the whole current list, doubling it: 3 entries become 6, 12,
                // and so on up to 768, then stop at 1536.
                list.addAll(list)
            } while(list.size < 1000)
        }
        list
        }
    )
}
