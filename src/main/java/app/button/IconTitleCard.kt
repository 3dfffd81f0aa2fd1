/*
 * Draws a full-width clickable row with ConstraintLayout, holding an optional leading icon, a
 * title, an optional subtitle and a trailing round_navigate_next_24 icon. Each element is centred
 * vertically in the row. The title follows the leading icon, or the parent start if there is no
 * icon, and the subtitle sits just before the trailing icon. Tapping anywhere in the row calls
 * onClick and shows a bounded ripple in AppColors.rippleColor.
 */
package app.button

import belteNia.dcloud.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppColors

@Composable
fun showIconTitleCard(
    title: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    subtitle: String = ""
){

    // The interaction source is remembered so it survives recomposition. Because clickable comes
    // before padding, the 20dp side padding is inside the tappable, rippling area.
    ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onClick() },
                indication = ripple(bounded = true, color = AppColors.rippleColor),
                interactionSource = remember { MutableInteractionSource() }
            )
            .padding(start = 20.dp, end = 20.dp),){

        // All four refs are created every time. The icon ref is left unbound when iconRes is 0,
        // and the subtitleTxt ref is left unbound when the subtitle is blank.
        val (icon,titleTxt,subtitleTxt,tail) = createRefs()
        // an iconRes of 0 means the card has no leading icon
        if(iconRes!=0){
            Icon(
                modifier = Modifier
                    .constrainAs(icon, ConstrainTopBottomStart)
                    .padding(start = 10.dp),
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = AppColors.iconTint,
            )
        }

        Text(
            text = title,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .constrainAs(titleTxt) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // This must use the same iconRes != 0 test as the leading icon above. When
                    // iconRes is 0, no composable is bound to icon, so the title anchors to the
                    // parent start instead.
                    start.linkTo(if (iconRes != 0) icon.end else parent.start)
                },
            fontSize = 16.sp, color = Color.Black,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Icon(
            modifier = Modifier
                .constrainAs(tail, ConstrainTopBottomEnd),
            painter = painterResource(id = R.drawable.round_navigate_next_24), contentDescription =null
        )
        // A subtitle made only of whitespace is treated like an empty one and is not drawn.
        if(subtitle.isNotBlank()){

            Text(
                modifier = Modifier
                    .constrainAs(subtitleTxt) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Sits against the trailing icon's start edge, with 4dp end padding
                        // leaving a gap between them.
                        end.linkTo(tail.start)
                    }
                    .padding(end = 4.dp),
                text = subtitle,
                fontSize = 12.sp, color = Color.Black,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
