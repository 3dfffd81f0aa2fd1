/*
 * Renders the pickup-point and contact block of an order detail screen from the order held by
 * OrderListViewModel, which defaults to the Hilt-provided instance. The pickup location decides
 * the layout: if it is null nothing is drawn, otherwise the layout depends on whether the location
 * has a picture. With a picture, the name and address sit beside a tappable thumbnail that opens
 * PreviewImageActivity, with a click cooldown kept in composed local state. Without a picture,
 * only text is shown. The group leader's phone contact and the consignee's name, mobile and
 * optional address follow in both cases.
 */
package app.pay.ui

import belteNia.dcloud.ui.activity.PreviewImageActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import kotlinx.coroutines.delay

import app.button.ContactItem
import ui.image.ImageComposables
import theme.AppColors
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.R

@Composable
fun OrderAddressSection(model: OrderListViewModel = hiltViewModel()) {
    val orderEntity = model.orderDetailEntity.value
    // The Elvis return exits before the Column, so an order without a pickup location shows no
    // section at all, not even the leader or consignee rows.
    val address = orderEntity.pickLocation ?: return

    // The first padding forms the outer margin, then the rounded surface background is drawn, and
    // the second 12 dp padding insets the content inside it.
    Column(modifier = Modifier
        .padding(start = 9.dp, top = 12.dp, end = 9.dp)
        .clip(RectangleShape)
        .background(AppColors.surface, RoundedCornerShape(9.dp))
        .padding(12.dp), verticalArrangement = Arrangement.Top) {
        //自提点
        if (address.pickPicture.isNullOrBlank()) {
            // This branch shows only text for the pickup point, and unlike the picture branch it
            // adds no divider before the leader row.
            Text(
                text = "自提点：${address?.pickName ?: ""}",
                fontSize = 14.sp, color = AppColors.textPrimary,
                fontWeight = FontWeight.W500
            )
            // The address parts run from province through street to the detail address, joined
            // with no separators, and the text is capped at three lines.
            Text(
                text = "${address?.provinceName}${address?.cityName}${address.districtName}${address.streetName}${address.address}",
                fontSize = 12.sp, color = AppColors.textSecondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
                maxLines = 3
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column all the width left after the 60 dp thumbnail, and
                // the 40 dp end padding keeps the text clear of it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 40.dp)
                ) {
                    Text(
                        text = "自提点：${address?.pickName ?: ""}",
                        fontSize = 14.sp, color = AppColors.textPrimary,
                        fontWeight = FontWeight.W500
                    )
                    Text(
                        text = "${address?.provinceName}${address?.cityName}${address?.districtName}${address?.streetName}${address?.address}",
                        fontSize = 13.sp, color = AppColors.textSecondary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                    )
                }
                // clickable is applied before size and clip, so the tap target is the whole 60 dp
                // box, including the overlay label.
                Box(
                    modifier = Modifier
                        .composed {
                            // Blocks repeated clicks until the 300 ms cooldown has passed
                            var isClickable by remember { mutableStateOf(false) }
                            // Keying on isClickable restarts this effect whenever the flag
                            // changes; only a change to true starts the wait, and resetting it to
                            // false enables the click again.
                            LaunchedEffect(key1 = isClickable) {
                                if (isClickable) {
                                    delay(300L)
                                    isClickable = false
                                }
                            }
                            Modifier.clickable(
                                enabled = !isClickable, indication = null,
                                interactionSource = remember {
                                    MutableInteractionSource()
                                }) {
                                // Setting the flag before launching disables clickable on the next
                                // recomposition, so taps during the wait are ignored.
                                isClickable = true
                                // The preview receives a one-item list holding the pickup picture
                                // and opens at index 0.
                                PreviewImageActivity.launch(arrayListOf(address?.pickPicture ?: ""), 0)
                            }
                        }
                        .size(60.dp)
                        .clip(RoundedCornerShape(5.dp))
                ) {
                    // The same mipmap resource fills every resource argument of loadImage, and the
                    // pickup picture URL goes in the middle slot.
                    AsyncImage(
                        model = ImageComposables.loadImage(
                            R.mipmap.icon_hd_jxk,
                            R.mipmap.icon_hd_jxk,
                            address?.pickPicture,
                            R.mipmap.icon_hd_jxk,
                            R.mipmap.icon_hd_jxk
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(5.dp)),
                        contentScale = ContentScale.FillBounds
                    )
                    // This label is drawn after the image in the Box, so it overlays the bottom
                    // edge of the thumbnail. Its bottom corners are clipped at 5 dp to match the
                    // image.
                    Text(
                        text = "查看详情",
                        fontSize = 9.sp,
                        color = AppColors.surface,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.BottomCenter)
                            .clip(
                                RoundedCornerShape(
                                    bottomStart = 5.dp, bottomEnd = 5.dp
                                )
                            )
                            .background(color = AppColors.overlayBackground)
                            .padding(vertical = 2.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Only the picture branch draws this divider above the leader row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp), color = AppColors.divider, thickness = 1.dp
            )
        }

        //联系团长
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "团长：${address?.deliveryName ?: ""}",
                fontSize = 14.sp,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.W500
            )
            // The leader's mobile falls back to an empty string when the location has none.
            ContactItem( painterResource(R.mipmap.icon_phone),address?.mobile?:"","联系团长")
        }

        // Name and mobile are joined by one space, so if both are null the line is just the label
        // followed by a space.
        Text(
            text = "收货人：${orderEntity.userContactItem?.userName ?: ""} ${orderEntity.userContactItem?.mobile ?: ""}",
            fontSize = 14.sp,
            color = AppColors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            fontWeight = FontWeight.W500
        )
        // A null or blank consignee address skips this text entirely, rather than leaving an empty
        // line.
        if (!orderEntity.userContactItem?.address.isNullOrBlank()) {
            Text(
                text = "${orderEntity.userContactItem?.address}",
                fontSize = 13.sp,
                color = AppColors.textSecondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
            )
        }
    }
}
