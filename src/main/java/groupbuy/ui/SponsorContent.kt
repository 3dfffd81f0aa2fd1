/*
 * Draws the sponsor row of a group-buy detail from GroupBuyViewModel's mGroupBuyDetail: a round
 * picture and two white text lines. The caller places it through modifier.
 */
package groupbuy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import coil.compose.AsyncImage
import theme.AppColors

/**
 * The group buy's sponsor over the bottom of the detail image: the initiator's avatar and nickname
 * above the promotion name.
 */
@Composable
fun SponsorContent(modifier: Modifier = Modifier, viewModel: GroupBuyViewModel = hiltViewModel()) {
    // By default, hiltViewModel() returns the view model already held by the nearest
    // ViewModelStoreOwner, so this shares the detail with the rest of the screen under that owner.
    val detail = viewModel.mGroupBuyDetail.value
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The default user icon shows while picture loads and when it fails; clip plus Crop fills
        // the 48 dp circle.
        AsyncImage(
            model = detail.picture,
            contentDescription = null,
            placeholder = painterResource(R.drawable.user_default_icon),
            error = painterResource(R.drawable.user_default_icon),
            modifier = Modifier.size(48.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // A null nickname or promotion name shows as empty text.
        Column(modifier = Modifier.padding(start = 10.dp)) {
            Text(
                text = detail.nickName ?: "",
                color = AppColors.white,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The promotion name is cut to one line, so the row keeps its height.
            Text(
                text = detail.promotionName ?: "",
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.white,
                fontSize = 13.sp,
                maxLines = 1
            )
        }
    }
}
