/*
 * Lays out the home feed as a vertical column driven by HomeViewModel. When the group-buy list has
 * items, HomeContent takes the top slot; otherwise the top banners, or a placeholder image when
 * there are none, appear above ActionBar. The flash-sale, channel and middle-banner sections then
 * follow in that order, and each is drawn only when its data passes its check.
 */
package app.banner

import belteNia.dcloud.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.AppShapes
import belteNia.dcloud.data.state.HomeViewModel

@Composable
fun HomeScreen(model: HomeViewModel = hiltViewModel()) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // derivedStateOf recomputes hasGroup when the size it reads changes, and triggers
        // recomposition only when the boolean itself flips.
        val hasGroup by remember { derivedStateOf { model.mHomeGroupBuyList.size > 0 } }

        if (hasGroup) {
            HomeContent(model)

        } else {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // This flow is collected only while the else branch is composed, so it stops being
                // observed once the group-buy list has items.
                val topBanners by model.getTopBannerList().collectAsState()

                if (topBanners.isNotEmpty()) {
                    BannerPager(
                        isWideScreen = true,
                        list = { topBanners }
                    )
                } else {

                    // The placeholder has fixed padding and aspect ratio, so the empty state still
                    // reserves banner-sized space above ActionBar.
                    Image(
                        painter = painterResource(R.drawable.ic_img_empty),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = 9.dp,
                                top = 12.dp,
                                end = 9.dp
                            )
                            .fillMaxWidth()
                            .aspectRatio(2.640845f)
                            .clip(AppShapes.banner)
                    )
                }

                ActionBar()
            }
        }

        val flashBean by model.getHomeFlashSaleAndNewPersonEntity().collectAsState()

        // Both lists must be non-empty; if either one is empty, the whole section is hidden.
        if (flashBean.goodsList.isNotEmpty() && flashBean.list.isNotEmpty()) {
            FlashSaleSection({ flashBean })
        }

        val categories by model.getMChannelList().collectAsState()
        // Channels are only shown when every entry has an image
        val emptyCount = categories.count { it.image.isNullOrBlank() }

        // For example, three channels with one blank image give emptyCount 1, so the row is
        // hidden.
        if (categories.isNotEmpty() && emptyCount == 0) {
            ChannelRow { categories }
        }
        val middle by model.getMiddleBannerList().collectAsState()

        if (middle.isNotEmpty()) {
            BannerPager(
                isWideScreen = false,
                list = { middle }
            )
        }
    }
}
