/*
 * Draws one row for a picked contact: a round default avatar, then either a placeholder label or
 * the name with phone and address, and at the right a picked label and an arrow. The left group
 * takes all spare width through its weight, so the trailing group keeps its natural width and sits
 * at the far right. Missing mobile or address values show as empty text, not the word null.
 */
package app.contact

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.data.bean.PickContactEntity
import theme.AppColors
import belteNia.dcloud.R

@Composable
fun ContactItem(pickContactEntity: PickContactEntity) {
    // Both groups are centred vertically, so the arrow lines up with the middle of either the
    // one-line placeholder or the two-line name block.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is always the same drawable clipped to a 28 dp circle; no per-contact
            // picture is loaded.
            Image(
                painter = painterResource(id = R.drawable.user_default_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .clip(shape = CircleShape)

            )

            // The weight makes the text column fill what the avatar leaves, so a long address
            // wraps here instead of pushing the right group off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 9.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Blank or null userName shows only the fixed placeholder label; the check for the
                // picked label below uses the same condition, so change both together.
                if (pickContactEntity.userName.isNullOrBlank()) {
                    Text(
                        modifier = Modifier,
                        text = "联系方式",
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                } else {
                    Text(
                        text = buildAnnotatedString {
                            // Name and phone are two spans of one Text so they share a line, with
                            // the phone smaller at 14 sp against 18 sp.
                            withStyle(style = SpanStyle(fontSize = 18.sp)) {
                                // This branch runs only for a non-blank userName, so the elvis
                                // fallback only satisfies the nullable type.
                                append(pickContactEntity.userName ?: "")
                            }
                            withStyle(style = SpanStyle(fontSize = 14.sp)) {
                                // Three spaces separate name from number; a null mobile leaves
                                // only the trailing spaces after the name.
                                append(
                                    "   ${pickContactEntity.mobile ?: ""}"
                                )
                            }
                        },
                        color = AppColors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                    )


                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        text = pickContactEntity.address ?: "",
                        color = AppColors.textSecondary,
                        fontSize = 13.sp,
                    )
                }
            }
        }



        Row(verticalAlignment = Alignment.CenterVertically) {
            // The picked label shows exactly when the left side shows a real name.
            if (!pickContactEntity.userName.isNullOrBlank()) {
                Text(
                    text = stringResource(id = R.string.pick_contact_is_picked),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp
                )
            }


            // The arrow always shows, 4 dp after the label when the label is present.
            Image(
                painter = painterResource(id = R.drawable.right_arrow_icon),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }


    }
}
