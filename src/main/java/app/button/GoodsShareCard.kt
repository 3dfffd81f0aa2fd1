/*
 * Renders a tappable card for a shared goods item: a title beside an 80dp picture, a wrapping row
 * of coloured tag chips, an optional struck-through original price and, when showStatus is set, a
 * status tag. Tapping runs GoodsShareUtils.check for the item's gapp and gsi, and runs
 * GoodsShareUtils.jumpThird from its callback. A remembered loading flag disables the click while
 * a tap is handled; that callback clears it, and so does an effect 300 ms later. Each chip and the
 * price come from a goodsShareEntity field, and a null or empty field leaves its element out.
 */
package app.button

import belteNia.dcloud.R
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import kotlinx.coroutines.delay
import belteNia.dcloud.data.bean.GoodsShareEntity
import theme.AppColors
import theme.AppShapes

/**
 * showStatus defaults to off, so the status tag appears only when a caller asks for it; clickable
 * = false keeps the tap handler disabled for the card's whole life.
 */
@Composable
fun GoodsShareCard(
    goodsShareEntity: GoodsShareEntity,
    showStatus: Boolean = false,
    clickable:Boolean = true,
) {
    // The context is captured here because the click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    Card(modifier = Modifier
        .padding(start = 9.dp, top = 16.dp, end = 9.dp)
        .composed {
            // Remembered inside composed, so each card keeps its own lock across recompositions;
            // starting at !clickable means a non-clickable card begins locked.
            var loading by remember {
                mutableStateOf(!clickable)
            }
            // Releases the click lock again after a short delay
            LaunchedEffect(loading) {
                // The effect restarts whenever loading changes and waits only in the true case, so
                // a tap at 0 ms re-enables clicks at 300 ms unless the check callback cleared the
                // lock sooner.
                if (loading) {
                    delay(300L)
                    loading = false
                }
            }
            // indication = null removes the ripple, and an explicit remembered interaction source
            // goes with it; enabled combines the caller's switch with the lock, so taps during the
            // lock window are ignored.
            Modifier.clickable(indication = null, interactionSource = remember {
                MutableInteractionSource()
            }, enabled = clickable && !loading, onClick = {
                loading = true
                GoodsShareUtils.check(
                    context,
                    goodsShareEntity.gapp,
                    goodsShareEntity.gsi
                ) {
                    // jumpThird runs only from the check callback, with false as its last
                    // argument; if that callback never comes, the lock is still released by the
                    // 300 ms effect.
                    GoodsShareUtils.jumpThird(
                        context,
                        goodsShareEntity.gapp,
                        goodsShareEntity.gsi,
                        false
                    )
                    // Clearing the lock here lets the card be tapped again right after the jump
                    // instead of waiting out the delay.
                    loading = false
                }
            })
        },
        shape = AppShapes.card,
        backgroundColor = Color(0xFFF7F7F7),
        elevation = 0.dp,
        content = {
            ConstraintLayout(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                // Read again inside the card content and used to resolve the colour resources
                // below.
                val context = LocalContext.current
                // imageView and flexBoxLayout are named because other children link to them; the
                // remaining children use throwaway createRef() refs.
                val (imageView, flexBoxLayout) = createRefs()
                // Called with the title string, this element spans from the left edge up to the
                // picture's start (fillToConstraints), with at most three lines and an end
                // ellipsis.
                onlineImageView(
                    Modifier
                        .constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(imageView.start)
                        width = Dimension.fillToConstraints
                    },
                    goodsShareEntity.title,
                    color = AppColors.titleText,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 13,
                    maxLines = 3,
                    bold = false,
                    ellipsize = TextUtils.TruncateAt.END
                )

                // The picture sits at the top end, 80dp square in layout after 6dp start and 2dp
                // bottom padding, with its bottom linked to the chip row's top.
                onlineImageView(Modifier
                    .constrainAs(imageView) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(flexBoxLayout.top)
                    }
                    .padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 2.dp)
                    .size(80.dp), goodsShareEntity.goodsPic, width = 80, height = 80)
                // The chip row spans the full width and is centred vertically between the parent's
                // top and bottom, under 10dp top padding; chips are spaced 10dp along a line and
                // 6dp between lines, with maxLines = 4.
                FlexBoxLayout(
                    modifier = Modifier
                        .constrainAs(flexBoxLayout) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)

                            width = Dimension.fillToConstraints
                        }
                        .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                    crossAxisSpacing = 6.dp,
                    mainAxisSpacing = 10.dp,
                    maxLines = 4
                ) {
                    // The first three chips also require UserConstant.showJVInfo; the empty-string
                    // fallbacks never apply, because the guard has already proved the text
                    // non-empty.
                    if (goodsShareEntity.mName?.mname?.isNotEmpty() == true && UserConstant.showJVInfo) {
                        iconBgTextView(
                            Modifier.padding(vertical = 1.dp),
                            goodsShareEntity.mName?.mname ?: "",
                            "",
                            context.getColor(R.color.color_goods_mname),
                            9
                        )
                    }
                    if (goodsShareEntity.goodsLabel?.lname?.isNotEmpty() == true && UserConstant.showJVInfo) {
                        iconBgTextView(
                            Modifier.padding(vertical = 1.dp),
                            goodsShareEntity.goodsLabel?.lname ?: "",
                            "",
                            context.getColor(R.color.color_goods_lname),
                            9,
                        )
                    }
                    // goodsCount is a string field, so a value such as "0" still counts as
                    // non-empty and shows a chip.
                    if (goodsShareEntity.goodsCount?.isNotEmpty() == true && UserConstant.showJVInfo) {
                        iconBgTextView(
                            Modifier.padding(vertical = 1.dp),
                            goodsShareEntity.goodsCount ?: "",
                            "",
                            context.getColor(R.color.color_goods_count),
                            9
                        )
                    }
                    // This chip and the two after it show regardless of showJVInfo and pass two
                    // extra arguments, 2 and 2, that the first three omit.
                    if (goodsShareEntity.exchange?.isNotEmpty() == true) {
                        iconBgTextView(
                            Modifier.padding(vertical = 1.dp),
                            goodsShareEntity.exchange ?: "",
                            "",
                            context.getColor(R.color.color_goods_exchange),
                            9, 2, 2
                        )
                    }
                    if (goodsShareEntity.integralWorth?.isNotEmpty() == true) {
                        iconBgTextView(
                            Modifier.padding(vertical = 1.dp),
                            goodsShareEntity.integralWorth ?: "",
                            "",
                            context.getColor(R.color.color_goods_bylimit),
                            9, 2, 2
                        )
                    }
                    if (goodsShareEntity.buyLimit?.isNotEmpty() == true) {
                        iconBgTextView(
                            Modifier.padding(vertical = 1.dp),
                            goodsShareEntity.buyLimit ?: "",
                            "",
                            context.getColor(R.color.color_goods_buylimit),
                            9,
                            2, 2
                        )
                    }
                }
                // The original price becomes a spanned string that is coloured, bold, 10dp
                // (AbsoluteSizeSpan with dip = true) and struck through, so a value of "99"
                // renders as a crossed-out 99.
                if (goodsShareEntity.originPrice?.isNotEmpty() == true) {
                    val text = buildSpannedString {
                        color(context.getColor(R.color.color_9fa6c0)) {
                            bold {
                                inSpans(AbsoluteSizeSpan(10, true), StrikethroughSpan()) {
                                    append(goodsShareEntity.originPrice ?: "")
                                }
                            }
                        }

                    }
                    // The price pill is anchored to the chip row's start and sits above it, on a
                    // rounded background with 8dp horizontal and 2dp vertical padding and no
                    // stroke.
                    bgTextView(modifier = Modifier
                        .constrainAs(createRef()) {
                            start.linkTo(flexBoxLayout.start)
                            bottom.linkTo(flexBoxLayout.top)
                        }
                        .padding(0.dp, 0.dp), text, bgColor = context.getColor(
                        R.color.color_f3f4f9),
                        contentColor=context.getColor(R.color.color_9fa6c0),
                        paddingHorizontal = 8.dp,
                        paddingVertical = 2.dp,
                        bgShape = appCircleShape,
                        strokeWidth = 0.dp,
                        strokeColor = Color.Unspecified,
                        fontSize = 11
                    )
                }
                // Only status "2" has a branch; any other non-empty status draws nothing, and an
                // empty status skips the when entirely.
                if (showStatus && goodsShareEntity.status.isNotEmpty()) {
                    when (goodsShareEntity.status) {
                        "2" -> {
                            // The tag uses the same anchor as the price pill, above the chip row's
                            // start; its background is drawn after the 6dp vertical padding and
                            // before the inner 5dp by 2dp padding, so the coloured shape is inset
                            // from the slot.
                            consRectComponent(
                                modifier = Modifier
                                    .constrainAs(createRef()) {
                                        start.linkTo(flexBoxLayout.start)
                                        bottom.linkTo(flexBoxLayout.top)
                                    }
                                    .padding(horizontal = 0.dp, vertical = 6.dp)
                                    .background(
                                        color = Color(context.getColor(R.color.color_FFF8E8)),
                                        shape = AppShapes.tag
                                    )
                                    .padding(horizontal = 5.dp, vertical = 2.dp),
                                text = "感兴趣",
                                textSize = 11,
                                textColor = context.getColor(R.color.color_DB791B)
                            )
                        }
                    }
                }
            }
        })
}
