/*
 * Lists the pickup points for one group buy and returns the one the user taps. onCreate copies the
 * group-buy id, and any pickup id already chosen, from the launching intent into the view model.
 * It then asks the view model to load the address list and sets the content. Content draws a title
 * bar and a lazy list with one card per address, each built by renderAddressItem. Tapping a card
 * sends RESULT_OK with that address id under "pick_address_id", the same key read on entry, and
 * closes the screen.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.BackTitleBar
import app.ui.compose2.addressClick
import app.ui.compose2.clickToggle
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.state.GroupBuyPickAddressViewModel
import ui.image.ImageComposables
import image.ImageComposable
import theme.AppColors
import theme.AppShapes

/**
 * 拼团选择自提点页面
 */
class GroupBuyPickAddressActivity : BaseActivity() {

    companion object {
        /**
         * Draws one pickup-point card. Its border, background and corner ring all depend on
         * address.selected, so a selected card stands out from the rest.
         */
        @Composable
        fun renderAddressItem(activity: GroupBuyPickAddressActivity, address: UserAddress, click: () -> Unit) {
            // True only when pickPicture is non-null and not blank. It decides whether the
            // thumbnail is drawn and whether the text column gets 8dp of start padding or none.
            val hasPic = !address.pickPicture.isNullOrBlank()
            // A Box is used so the selection ring below can sit over the Row's top-end corner. The
            // clickToggle modifier makes the whole card run click.
            Box(
                modifier = Modifier
                    .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                    .fillMaxWidth()
                    .clickToggle(click)
                    .border(
                        1.5.dp,
                        if (address.selected) AppColors.BorderSelected else AppColors.Border,
                        shape = AppShapes.Card
                    )
                    .background(if (address.selected) AppColors.SurfaceSelected else AppColors.Surface, AppShapes.Card)
            ) {
                Row(
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    if (hasPic) {
                        // The thumbnail has its own addressClick modifier, built from the address
                        // and separate from the card's click. It is a fixed 80dp square with 10dp
                        // rounded corners.
                        Box(
                            modifier = Modifier
                                .addressClick(address)
                                .size(80.dp)
                                .clip(RoundedCornerShape(10.dp))
                        ) {
                            ImageComposable(
                                model = ImageComposables.loadImage(model = address.pickPicture),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.FillBounds
                            )
                            // A caption laid over the bottom edge of the image. Only its bottom
                            // corners are rounded, so it lines up with the image's 10dp clip.
                            Text(
                                text = "查看详情",
                                color = AppColors.Surface,
                                fontSize = 9.sp,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .clip(
                                        RoundedCornerShape(
                                            topStart = 0.dp,
                                            topEnd = 0.dp,
                                            bottomEnd = 10.dp,
                                            bottomStart = 10.dp
                                        )
                                    )
                                    .background(AppColors.Overlay)
                                    .padding(horizontal = 0.dp, vertical = 2.dp),
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    // weight(1f) gives the text whatever width is left after the thumbnail. Long
                    // names and addresses are cut off with an ellipsis rather than pushing the
                    // layout wider.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = if (hasPic) 8.dp else 0.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // A null pickName shows as an empty line, cut to one line.
                        Text(
                            text = address.pickName ?: "",
                            color = AppColors.TextPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.fillMaxWidth(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            buildAnnotatedString {
                                withStyle(style = SpanStyle(color = AppColors.TextPrimary)) {
                                    // The label and the leader's name form one span whose colour
                                    // is the same as the Text's own colour.
                                    append("负责团长：${address.deliveryName}")
                                }
                            },
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            color = AppColors.TextPrimary,
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // The five address parts are joined with no separators, so the province,
                        // city, district and street names run straight into the detailed address.
                        // The result is shown in at most two lines.
                        Text(
                            text = "${address.provinceName}${address.cityName}${address.districtName}${address.streetName}${address.address}",
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth(),
                            color = AppColors.TextSecondary,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
                if (address.selected) {
                    // The ring icon is drawn only on the selected card, pinned to the top end over
                    // the card content.
                    Image(
                        painter = painterResource(R.drawable.icon_ring_selected),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 9.dp, top = 12.dp)
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
    }

    /**
     * viewModels() ties this view model to the activity, so it survives configuration changes such
     * as rotation.
     */
    private val viewModel: GroupBuyPickAddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, the group-buy id falls back to an empty string.
        viewModel.mGroupBuyId.value = intent.getStringExtra("group_buy_id") ?: ""
        val id = intent.getStringExtra("pick_address_id")
        // Only a non-blank id replaces mPickedAddressId, so a missing or blank extra leaves the
        // view model's own value as it is.
        if (!id.isNullOrBlank()) {
            viewModel.mPickedAddressId = id
        }
        // The load is started after both ids are stored, so they are in place when it runs.
        viewModel.getGroupAddressList()

        setContent {
            applySystemBarsContainer(true, AppColors.Surface, true, AppColors.Surface)
        }
    }

    @Composable
    override fun Content() {
        BackTitleBar(stringResource(R.string.groupbuy_pick_address), onBackClick = { finish() }, showDivider = true)
        LazyColumn(modifier = Modifier.fillMaxSize().background(AppColors.PageBackground)) {
            // Each address becomes its own list item, taken from mAddressList when the list is
            // composed.
            viewModel.mAddressList.forEach {
                item {
                    // The click lambda captures it, this card's own address, so each card returns
                    // its own id.
                    renderAddressItem(this@GroupBuyPickAddressActivity, it) {
                        // Return the picked address to the caller
                        setResult(RESULT_OK, Intent().putExtra("pick_address_id", it.id))
                        // The result is set first and then the activity finishes, so the caller
                        // receives the picked id.
                        finish()
                    }
                }
            }
        }
    }
}
