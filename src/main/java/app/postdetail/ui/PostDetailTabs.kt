/*
 * Builds one or two tab labels from string resources, depending on whether communityType is the
 * auction type, and draws them in a Row. Each tab's position in the list is its page number. A tap
 * writes that index to pageIndex, and the selected style comes from comparing the two.
 */
package app.postdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import belteNia.dcloud.data.type.PublishType
import theme.AppColors

/**
 * 帖子详情列表的页签: comments (page 0) and, on an auction post, the bids (page 1). The picked page
 * is written to pageIndex, which chooses the list below.
 */
@Composable
fun PostDetailTabs(communityType: Int, pageIndex: MutableState<Int>) {
    // Any non-auction type gets only the comments tab. A pageIndex of 1 then matches no tab, and
    // no tab is highlighted.
    val titles = if (communityType == PublishType.Auction.type)
        listOf(R.string.number_of_post_comments, R.string.auction_price_manage)
    else listOf(R.string.number_of_post_comments)
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 19.dp, top = 16.dp, end = 19.dp)) {
        titles.forEachIndexed { index, title ->
            val selected = pageIndex.value == index
            // clickable comes after padding, so the 24 dp gap to the next tab is not part of this
            // tab's touch area.
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable { pageIndex.value = index },
                color = if (selected) AppColors.textPrimary else AppColors.textSecondary,
                fontSize = if (selected) 16.sp else 14.sp,
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
            )
        }
    }
}
