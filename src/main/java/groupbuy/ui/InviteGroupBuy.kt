/*
 * Draws the invite group-buy card as one clickable row: a share icon with a label on the left, and
 * an amount line on the right. Tapping the row passes the context, the group-buy detail and the
 * invite entity to alongShare. The right side shows one of two texts. If anyone has joined, it
 * shows the user's own invite discount. Otherwise it shows the reward for inviting a new user. A
 * small toggle image appears only when reduceAmount parses to a positive number.
 */
package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.PriceFormatter
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.data.bean.InviteEntity
import belteNia.dcloud.data.state.GroupBuyViewModel
import belteNia.dcloud.R

@Composable
fun InviteGroupBuyCard(
    inviteEntity: InviteEntity,
    model: GroupBuyViewModel = hiltViewModel()
) {
    // This is read once per composition, and the row's click lambda captures this value rather
    // than reading the model again.
    val detailEntity = model.mGroupBuyDetail.value
    val context = LocalContext.current

    // The outer padding sits outside the background and acts as a margin. The inner padding insets
    // the content within the 45dp-high card.
    Row(
        modifier = Modifier
            .padding(start = 9.dp, end = 9.dp, bottom = 6.dp)
            .fillMaxWidth()
            .background(AppColors.cardBackground, AppShapes.card)
            .padding(start = 12.dp, end = 12.dp)
            .height(45.dp)
            .debounceClick {
               alongShare(context,detailEntity,inviteEntity)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = painterResource(id = R.drawable.share),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )


            Text(
                text = "邀请拼团",
                modifier = Modifier.padding(start = 7.dp),
                color = AppColors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            val description: String
            val resultString: String
            // An empty join list picks the reward branch. For example, an empty list shows
            // 邀请新用户下单立减 followed by the formatted rewardPrice, with no minus sign.
            if (inviteEntity.userJoinList.size > 0) {
                resultString = "-" + PriceFormatter.formatPrice(inviteEntity.reduceAmount)
                description = "我的邀请优惠"
            } else {
                resultString = PriceFormatter.formatPrice(inviteEntity.rewardPrice)
                description = "邀请新用户下单立减"
            }
            // 使用buildAnnotatedString和withStyle构建AnnotatedString对象
            val annotatedString =
                buildAnnotatedString {
                    // Three spans are built: the description and the 元 unit in textPrimary, and
                    // the amount between them in accent.
                    withStyle(style = SpanStyle(color = AppColors.textPrimary)) {
                        append(description)
                    }
                    withStyle(style = SpanStyle(color = AppColors.accent)) {
                        append(resultString)
                    }
                    withStyle(style = SpanStyle(color = AppColors.textPrimary)) {
                        append("元")
                    }
                }

            // Each span sets its own color, so this accent color is overridden across the whole
            // string.
            Text(
                text = annotatedString,
                modifier = Modifier.padding(start = 7.dp),
                color = AppColors.accent,
                fontSize = 14.sp
            )

            if(!inviteEntity.reduceAmount.isNullOrBlank() && inviteEntity.reduceAmount.toDouble() > 0.0) {
                // This repeats the condition already checked above, so it is always true inside
                // this branch.
                val formerShowReward = inviteEntity.reduceAmount.toDouble() > 0.0
                Image(
                    painter = painterResource(id = R.drawable.toggleclick),
                    contentDescription = null,
                    modifier = Modifier
                        .debounceClick(enabled = formerShowReward){
                            // Opens the invite reward list (the Invite panel of the page).
                            InviteToggleAction(mutableStateOf(false), model)()
                        }
                        .padding(start = 6.dp)
                        .size(width = 14.dp,height = 9.dp)
                )
            }
        }
    }

}
