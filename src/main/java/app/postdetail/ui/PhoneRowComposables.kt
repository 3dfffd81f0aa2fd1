/*
 * Draws one labeled row for a phone detail: a decorative icon and label on the left and a
 * single-line value on the right. The `highlighted` flag changes the value's colors and padding
 * and is the only case in which tapping the value opens the dialer with it as a number.
 */
package app.postdetail.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import theme.AppColors.highlightBackground as HighlightBackgroundColor
import theme.AppColors.textHighlight as HighlightTextColor
import theme.AppColors.labelTextColor as LabelTextColor
import theme.AppColors.tagBackground as ValueBackgroundColor
import theme.AppColors.textPrimary as ValueTextColor

/**
 * `icon` must be a drawable resource id. `highlighted` defaults to false, which gives a plain,
 * non-clickable value.
 */
@Composable
fun PhoneRow(
    @DrawableRes icon: Int,
    label: String,
    value: String,
    highlighted: Boolean = false
) {
    // Read during composition so the click lambda below can start the dialer activity later.
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 19.dp, vertical = 6.dp)
    ) {

        // Takes 40% of the outer row's width for the icon and label.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(.4f)
        ) {
            // A null description makes accessibility services skip the icon, so the label text
            // carries the meaning.
            Image(painter = painterResource(id = icon), contentDescription = null)
            Spacer(modifier = Modifier.width(9.dp))
            Text(
                text = label,
                color = LabelTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            )
        }

        // Row measures this box against the width the label group left, so it gets 0.6 of that
        // remainder, for example 0.6 × 0.6 = 36% of the full row.
        Box(modifier = Modifier.fillMaxWidth(.6f)) {
            // Background comes before padding, so the 5dp inset is colored too. Clickable is
            // enabled only when highlighted, has no ripple, and keeps its remembered interaction
            // source across recompositions.
            Text(
                text = value,
                color = if (highlighted) HighlightTextColor else ValueTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                modifier = Modifier
                    .background(color = if (highlighted) HighlightBackgroundColor else ValueBackgroundColor)
                    .padding(
                        horizontal = if (highlighted) 5.dp else 0.dp
                    )
                    .clickable(
                        enabled = highlighted,
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }) {
                        // Opens the dialer with the number prefilled
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in and does
                            // not place a call. If no app handles it, the exception is swallowed
                            // and the tap does nothing.
                            context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                                // The value is appended after the tel: scheme unchanged, with no
                                // encoding.
                                data = Uri.parse("tel:$value")
                            })
                        } catch (e: ActivityNotFoundException) {
                            // No app on this device can handle the dial intent.
                        }
                    }
            )
        }

    }
}
