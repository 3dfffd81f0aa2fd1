/*
 * Renders a horizontal lazy row of shopping channel cards, sized so four fit across the screen
 * after a 9 dp leading gap. ChannelRow reads the entity list and passes each entry to ChannelCard.
 * The click action asks the top activity, when it is a MainActivity, to select that channel. Each
 * card keeps its own remembered lock flag: a tap sets it and runs the action, and a keyed effect
 * clears it after a delay, so quick repeat taps are dropped.
 */
package app.banner

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.DelayHelper
import image.ImageComposable
import app.activities.ActivityStack
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.data.bean.ShoppingChannelEntity
import theme.AppColors
import theme.AppShapes
import ui.image.ImageComposables

/**
 * 商城频道行
 */
@Composable
fun ChannelRow(mChannelList: () -> List<ShoppingChannelEntity>) {
    val density = LocalDensity.current
    // Card width is the full display width in pixels converted to dp, minus the leading spacer,
    // divided by four. For example, 1080 px at density 3 gives 360 dp, minus 9 gives 351, so each
    // card is 87.75 dp, which includes its 8 dp end padding.
    val width: Dp = with(density) {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toDp()
        val spacerWidth = (9).dp
        val itemWidth = screenWidth - spacerWidth
        itemWidth / 4f
    }
    LazyRow(
        modifier = Modifier
            .padding(top = 9.dp)
            .fillMaxWidth(),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The spacer item is added first so the gap sits before the cards; with an empty list it
        // is the only item.
        item(content = ShopItemLambdas.spacerItem)
        for (entity in mChannelList()) {
            item {
                // A missing title, remarks or image becomes an empty string, as does a missing id
                // when the card is clicked.
                val title = entity.title ?: ""
                val subTitle = entity.remarks ?: ""
                val image = entity.image ?: ""
                ChannelCard(
                    width = width,
                    title = title,
                    subTitle = subTitle,
                    image = image,
                    // A channel opens the shopping tab on that channel.
                    onClick = {
                        (ActivityStack.getTopActivity() as? MainActivity)?.selectShoppingChannel(entity.id ?: "")
                    },
                )
            }
        }
    }
}

/**
 * 商城频道卡片
 *
 * 点击后在 300 毫秒内禁用卡片，避免重复点击。
 */
@Composable
fun ChannelCard(
    width: Dp,
    title: String,
    subTitle: String,
    image: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(width)
            .padding(end = 8.dp)
            .background(AppColors.cardBackground, AppShapes.card)
            .then(
                Modifier.composed {
                    // True while the card is locked after a tap; it is remembered per card, so
                    // each card locks independently.
                    val stateRef = remember { mutableStateOf(false) }
                    // The effect is keyed on the flag, so it restarts each time the flag flips.
                    // When the flag is true it waits 300 ms and then clears it, and leaving
                    // composition cancels the wait.
                    LaunchedEffect(stateRef.value) {
                        if (stateRef.value) {
                            DelayHelper.delay(300L)
                            stateRef.value = !stateRef.value
                        }
                    }
                    // No ripple is drawn, and taps are rejected while locked both by the enabled
                    // flag and by the check inside the handler.
                    Modifier.clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        enabled = !stateRef.value,
                        onClick = {
                            if (!stateRef.value) {
                                // The lock is set before the action runs, so a second tap that
                                // arrives before recomposition still sees it.
                                stateRef.value = !stateRef.value
                                onClick()
                            }
                        },
                    )
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(top = 9.dp),
            text = title,
            color = AppColors.titleText,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = subTitle,
            color = AppColors.subtitleText,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        // aspectRatio(1f) makes the image square, at the card width less 12 dp of side padding.
        ImageComposable(
            modifier = Modifier
                .padding(start = 6.dp, end = 6.dp, top = 8.dp, bottom = 8.dp)
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(AppShapes.image),
            model = ImageComposables.loadImage(model = image),
            contentDescription = null,
        )
    }
}
