/*
 * Composable placeholders for screens with no content. There is an empty-data or no-network
 * notice, a variant that takes any image and text, a tap-to-retry empty state for paging lists,
 * and a centered footer line. The placeholders stack a 150×132dp image, stretched with FillBounds,
 * above a 14sp tip in AppColors.tipsText, with a 30dp gap. PagingEmptyState must be called inside
 * a lazy list item because it needs LazyItemScope, and a tap on it reloads the given
 * LazyPagingItems.
 */
package app.button

import belteNia.dcloud.R
import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay
import theme.AppColors

/**
 * The isPrimary flag picks both the drawable and the string, so the image and tip always match.
 * True gives the empty-data pair and false gives the no-network pair. The column centers its
 * content in the full area, inside 20dp of padding.
 */
@Composable
fun EmptyState(isPrimary:Boolean = true) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(20.dp), Arrangement.Center, Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(id = if (isPrimary) R.drawable.ic_empty else R.drawable.ic_no_network),
            null,
            modifier = Modifier.size(150.dp, 132.dp),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = stringResource(id = if (isPrimary) R.string.no_data_tips else R.string.no_network_tips),
            modifier = Modifier.padding(top = 30.dp),
            color = AppColors.tipsText,
            fontSize = 14.sp
        )
    }
}

/**
 * Unlike EmptyState, this column starts its content 150dp below the top instead of centering it.
 * FillBounds stretches the image to exactly width × height, whatever the painter's own aspect
 * ratio.
 */
@Composable
fun ImageWithTips(
    image: Painter,
    tips:String,
    width: Dp = 150.dp,
    height: Dp = 132.dp
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(top = 150.dp), Arrangement.Top, Alignment.CenterHorizontally
    ) {
        Image(
            image,
            null,
            modifier = Modifier.size(width, height),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = tips,
            modifier = Modifier.padding(top = 30.dp),
            color = AppColors.tipsText,
            fontSize = 14.sp
        )
    }
}

@Composable
fun <T: Any> LazyItemScope.PagingEmptyState(
    list: LazyPagingItems<T>
) {
    // fillParentMaxSize sizes the item to the lazy list's viewport, so the placeholder covers the
    // visible area instead of wrapping its content. The inner fillMaxSize then makes that whole
    // area tappable.
    Column(modifier = Modifier.fillMaxWidth().fillParentMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .composed {
                    var clicked by remember { mutableStateOf(false) }
                    // Ignores further taps for 300 ms after a click.
                    LaunchedEffect(clicked) {
                        if (clicked) {
                            delay(300L)
                            clicked = false
                        }
                    }
                    // With indication set to null, taps show no ripple.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !clicked
                    ) {
                        clicked = true
                        // refresh reloads the paging data from the start. The flag set just before
                        // keeps quick repeat taps from starting overlapping reloads.
                        list.refresh()
                    }
                },
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(id = R.drawable.ic_empty),
                null,
                modifier = Modifier
                    .padding(top = 150.dp)
                    .size(150.dp, 132.dp),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = stringResource(id = R.string.no_data_tips),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.tipsText,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Shows the all_tips string centered in a full-width row with 10dp above and below. The text color
 * defaults to AppColors.footerText.
 */
@Composable
fun ColoredText(
    @ColorRes color: Color = AppColors.footerText
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 10.dp, bottom = 10.dp), Alignment.Center) {
        Text(
            text = stringResource(R.string.all_tips),
            modifier = Modifier.wrapContentWidth(),
            color = color,
            fontSize = 14.sp
        )
    }
}
