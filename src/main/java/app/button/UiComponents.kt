/*
 * Shared Compose pieces for screens: single-line text that shrinks itself to fit, a check toggle
 * icon, dividers, dashed lines, a network image that resizes to its picture, the current user's
 * round avatar, and inline-content maps for annotated text. Most are stateless and take their
 * state from the caller. The text and image pieces keep remembered state that their layout or load
 * callbacks update, which triggers another composition. The label maps only take effect when
 * passed to a Text whose annotated string uses the same key.
 */
package app.button

import belteNia.dcloud.R
import app.startup.CurrentUser
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import util.PageIndexUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import belteNia.dcloud.data.bean.UserInfo
import theme.AppColors

// Single line text: shrinks the font by 10% while it overflows the width, drawn only once it fits
@Composable
fun AutoSizeText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TextStyle.Default
) {
    // Holds the style in use; each overflowing layout replaces it with a copy at 90% of the
    // resolved size, so 16sp becomes 14.4sp, then 12.96sp, until the text fits.
    var shouldShowOnlyOneLine by remember { mutableStateOf(style) }//初始化为默认值
    var ifColored by remember { mutableStateOf(false) }//初始化为透明色
    Text(modifier = modifier.drawWithContent {
        // While nothing has fitted yet, drawContent is skipped, so the text keeps its layout space
        // but the oversized attempts are never painted.
        if (ifColored) drawContent()
    },
        text = text,
        style = shouldShowOnlyOneLine,
        softWrap = false,
        maxLines = 1,
        onTextLayout = {
            if (it.didOverflowWidth) {
                // resolveDefaults supplies a concrete font size even when the passed style leaves
                // it unspecified, so the 0.9 multiplication always has a number to work on.
                shouldShowOnlyOneLine = shouldShowOnlyOneLine.copy(
                    fontSize = resolveDefaults(it.layoutInput.style, it.layoutInput.layoutDirection).fontSize * 0.9
                )
            } else {
                ifColored = true
            }
        })
}


/**
 * The checked value is read through a lambda both for the icon and on press. onClick gets the
 * value from before the press, and the icon changes only when the caller's state changes.
 */
@Composable
fun CheckIconButton(checked: () -> Boolean, onClick: (Boolean) -> Unit) {
    IconButton(
        onClick = { onClick(checked()) },
        modifier = Modifier.padding(end = 6.dp).size(24.dp)
    ) {
        Image(
            painter = painterResource(
                id = if (checked()) R.drawable.icon_circle_checked
                else R.drawable.icon_circle_check
            ),
            contentDescription = null
        )
    }
}

/**
 * Padding comes after fillMaxWidth, so start and end inset the line inside the full width rather
 * than widening it.
 */
@Composable
fun PaddedDivider(
    color: Color = AppColors.dividerColor,
    thickness: Dp = 0.5.dp,
    top: Dp = 0.dp,
    bottom: Dp = 0.dp,
    start: Dp = 0.dp,
    end: Dp = 0.dp
) {
    Divider(
        modifier = Modifier
        .fillMaxWidth()
        .padding(start = start, top = top, end = end, bottom = bottom),
        color = color,
        thickness = thickness
    )
}

/**
 * topPadding only acts as a flag: 0 gives a 16dp top gap, and any other value gives none.
 */
@Composable
fun UrlAspectImage(topPadding: Int, url: String, startPadding: Dp = 0.dp, endPadding: Dp = 0.dp) {
    // Starts at 1, so the image is laid out square until a load succeeds and then resizes to the
    // picture.
    var aspectRatio by remember { mutableStateOf(1f) }
    val ratio by remember { derivedStateOf { aspectRatio } }
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = startPadding,
                top = if (topPadding == 0) 16.dp else 0.dp,
                end = endPadding
            )
            .aspectRatio(ratio),
        contentScale = ContentScale.FillWidth,
        model = url,
        contentDescription = null,
        placeholder = painterResource(R.drawable.ic_default_pic_grey),
        error = painterResource(R.drawable.ic_default_pic_grey),
        onSuccess = {
            // Takes the aspect ratio of the loaded picture
            try {
                // A 1200 by 600 picture gives 2.0, making the image half as tall as it is wide.
                // Any exception is printed, and the previous ratio is kept.
                aspectRatio =
                    it.result.drawable.minimumWidth.toFloat() / it.result.drawable.minimumHeight
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    )

}

@Composable
fun UserAvatar() {
    // If there is no user info, the url is null, and Coil then shows the error drawable, which
    // here is the default avatar.
    val picUrl = (CurrentUser.userInfo())?.picture
    val avatarSize = 36.dp
    // The picture is requested at the avatar's pixel size
    val sizePx = with(LocalDensity.current) { avatarSize.toPx() }.toInt()
    val builder = ImageRequest.Builder(LocalContext.current)
    // At density 3 the 36dp avatar requests 108 by 108 pixels. Crop then fills the circle clipped
    // below.
    builder.size(sizePx, sizePx)
    builder.data(picUrl)
    builder.placeholder(R.drawable.ic_default_avatar)
    builder.error(R.drawable.ic_default_avatar)
    val request = builder.build()
    AsyncImage(
        model = request,
        contentDescription = "avatar",
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape)
            .border(0.5.dp, AppColors.avatarBorderColor, CircleShape),
    )
}


@Composable
fun DashedLine(modifier: Modifier = Modifier) {
    // Dashes and gaps are 8 pixels each.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f))
    // The line runs down the vertical centre of the canvas, from top to bottom. Its length
    // therefore comes from the height that the caller's modifier gives.
    Canvas(modifier = modifier.wrapContentWidth(), onDraw = {
        drawLine(
            color = AppColors.dashLineColor,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = 1.5.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        )
    })
}

// Inline content for the "labelId" placeholder of an annotated text
@Composable
fun buildLabelMap(
    haveGroup: String,
    backGround: Color,
): Map<String, InlineTextContent> {
    // Placeholder sizes are text units, so the label size goes through dpToSp. The key
    // "labelId" has to match the id given to the annotated text's inline content.
    val labelWidth = PageIndexUtils.dpToSp(LocalDensity.current, 49)
    // For example, if dpToSp turns 49dp into 49/fontScale sp, the label stays 49dp wide whatever
    // the user's font scale.
    val labelHeight = PageIndexUtils.dpToSp(LocalDensity.current, 19)
    return mapOf(
        "labelId" to InlineTextContent(
            Placeholder(
                width = labelWidth,
                height = labelHeight,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The label content is composed inside the 49 by 19 placeholder box.
            TagLabel(backGround, haveGroup)
        }
    )
}

@Composable
fun buildCheckedLabelMap(
    isChecked: Boolean,
): Map<String, InlineTextContent> {
    // Same size and key as buildLabelMap, so a text can swap between the two maps without changing
    // its annotated string.
    val labelWidth = PageIndexUtils.dpToSp(LocalDensity.current, 49)
    val labelHeight = PageIndexUtils.dpToSp(LocalDensity.current, 19)
    return mapOf(
        "labelId" to InlineTextContent(
            Placeholder(
                width = labelWidth,
                height = labelHeight,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // Only the checked flag reaches the label here.
            StatusLabel(isChecked)
        }
    )
}
