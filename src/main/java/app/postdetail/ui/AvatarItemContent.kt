/*
 * Draws one circular avatar for a lazy-list row, using the head picture of the entity at that
 * row's index. The class itself implements the composable function type (LazyItemScope, Int) ->
 * Unit, so an instance can be passed wherever item content is expected. The image request size is
 * taken from the same 28dp that the modifier draws.
 */
package app.postdetail.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import theme.AppColors
import ui.image.ImageComposables.loadImage
import image.ImageComposable as Image
import belteNia.dcloud.R

class AvatarItemContent(private val entities: List<AuctionPriceDetailEntity>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Converts 28dp to pixels with the current density and truncates to Int, so at density 3.0
        // the request is 84 by 84 px.
        val size = with(LocalDensity.current) { 28f.dp.toPx() }.toInt()
        // Index must be below entities.size, or the list lookup throws.
        Image(
            model = loadImage(size, size, entities[index].headPicture, R.drawable.face_default_temp, R.drawable.face_default_temp),
            contentDescription = "avatar",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(3.dp)
                .size(28.dp)
                .clip(CircleShape)
                .border(0.5.dp, AppColors.avatarBorder, CircleShape)
        )
    }
}
