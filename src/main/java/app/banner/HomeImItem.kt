/*
 * Renders one group-chat card from a HomeImEntity. The card stacks an avatar with name and label,
 * a divider, a notice row with the title, a two-line content preview, and a footer with
 * overlapping member avatars and a two-colour chat count. The whole card is a single click target.
 * Its composed modifier keeps a per-card Boolean flag that disables clicks while true, and hands
 * that flag to both ToggleAfterDelayTwo, through a LaunchedEffect keyed on it, and JoinGroupChat.
 * All text colours are fixed and do not come from the theme.
 */
package app.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.ImageComposable
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.HomeImEntity
import theme.AppColors
import theme.AppShapes

@Composable
fun HomeImItem(item: HomeImEntity) {
        // Read during composition so the plain click lambda, which cannot read composition locals
        // itself, can pass it to JoinGroupChat.
        val context = LocalContext.current
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(listOf(Color(0xFFF6B225), Color(0xFFEBCD69))),
                    shape = AppShapes.card
                )
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .composed {
                    // Inside composed, each card gets its own remembered flag; it starts false, so
                    // the card is clickable when first shown.
                    val state = remember { mutableStateOf(false) }
                    // Keyed on the flag's value, so the effect is cancelled and relaunched each
                    // time the flag flips, including once on first composition with false; each
                    // launch passes 300L and the same state object.
                    LaunchedEffect(key1 = state.value) {
                        ToggleAfterDelayTwo(300L, state)
                    }
                    // 状态为 true 时禁用点击
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !state.value
                    ) {
                        // JoinGroupChat receives the same flag that gates clicking.
                        JoinGroupChat(state, context, item)
                    }
                },
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Padding comes before size so the 9dp inset lies outside the 34dp circle, and the
                // border is drawn after the clip so it follows the circular edge.
                ImageComposable(
                    model = item.picture,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 9.dp)
                        .size(34.dp)
                        .clip(shape = CircleShape)
                        .border(1.dp, color = AppColors.avatarBorder, shape = CircleShape),

                )

                Column(modifier = Modifier.padding(start = 8.dp)) {
                    // A null name, label or title renders as empty text rather than being skipped,
                    // so the layout keeps the same shape.
                    Text(
                        text = item!!.name ?: "",
                        color = Color(0xFF5E3F00),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = item!!.label ?: "", color = Color(0xFF5E3F00), fontSize = 12.sp
                    )
                }
            }
            // The column has zero horizontal padding, so this divider runs edge to edge while the
            // other rows add their own 9dp side insets.
            Divider(
                color = Color(0x33F5F5F5),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 9.dp, top = 10.dp, end = 9.dp)
                    .fillMaxWidth()
            ) {

                Image(
                    painterResource(id = R.drawable.ic_notify),
                    null,
                    modifier = Modifier.size(17.dp, 20.dp)
                )

                Text(
                    text = item!!.title ?: "",
                    modifier = Modifier.padding(start = 6.dp),
                    color = Color(0xFF5E3F00),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Long content is cut to two lines with an ellipsis.
            Text(
                text = item!!.content.toString(),
                modifier = Modifier
                    .padding(start = 9.dp, end = 9.dp)
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                color = Color(0xFF5E3F00),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 9.dp, end = 9.dp, top = 15.dp)
                    .fillMaxWidth()
            ) {
                // Weight 1f lets the avatar strip take all remaining width, pushing the count text
                // to the trailing edge.
                Box(modifier = Modifier.weight(weight = 1f)) {
                    // Each avatar is 21dp wide but offset only index*17dp, so neighbours overlap
                    // by 4dp; for example index 2 starts at 34dp and ends at 55dp, and later
                    // avatars draw on top of earlier ones.
                    item.imHotChatHeadPictureList.forEachIndexed { index, headPicture ->
                        ImageComposable(
                            model = headPicture.picture,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = (index * 17).dp)
                                .size(21.dp)
                                .clip(shape = CircleShape)
                                .border(1.dp, color = AppColors.avatarBorder, shape = CircleShape)
                        )
                    }
                }
                Text(
                    buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                Color(0xFFFF5900)
                            )
                        ) { append(item.chatNum.toString()) }
                        withStyle(
                            style = SpanStyle(
                                Color(0xFF5E3F00)
                            )
                        ) { append(item.chatNumSuffixStr.toString()) }
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 13.sp
                )
            }
        }
    }
