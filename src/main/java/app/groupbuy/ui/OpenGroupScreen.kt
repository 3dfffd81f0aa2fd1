/*
 * Renders the open-group detail screen from one snapshot of the group-buy detail held by
 * OpenGroupViewModel, with the current user's picture and nickname taken from the shared
 * ViewModels.appViewModel. A ConstraintLayout places three pieces: a square cover image, a
 * gradient panel, and an avatar column. Both the panel and the avatar column anchor to the image's
 * bottom edge with negative margins, so they overlap the image. The avatar column is composed
 * after the panel, so it draws on top of it. The panel holds a count label, a card with the title
 * and the required quantity, the rule text, and a notched reward banner.
 */
package app.groupbuy.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import image.ImageComposable
import ui.image.ImageComposables
import belteNia.dcloud.R
import belteNia.dcloud.data.state.OpenGroupViewModel
import theme.AppColors
import theme.AppShapes
import app.startup.ViewModels

/**
 * When the caller passes no view model, hiltViewModel() supplies one from the current navigation
 * or activity owner.
 */
@Composable
fun OpenGroupContent(openGroupViewModel: OpenGroupViewModel = hiltViewModel()) {
    // Every field shown below comes from this single read of mGroupBuyDetail, taken when the
    // composable runs.
    val groupInfoEntity = openGroupViewModel.mGroupBuyDetail.value
    // Only the first entry of a comma-separated image list is used. For example, "a.jpg,b.jpg"
    // becomes "a.jpg", a value without a comma passes through unchanged, and a null img stays null
    // as the model.
    val imgUrls = groupInfoEntity.img?.let {
        if (it.contains(","))
            it.split(",")[0]
        else it
    }

    // The refs only set position. Drawing order follows the order of composition, which is image,
    // then panel, then avatar column.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (imgRef, portraitRef, contentRef) = createRefs()
        // The image is full width and square through aspectRatio(1f). FillBounds stretches the
        // picture to fill that square without keeping its own proportions.
        ImageComposable(
            ImageComposables.loadImage(
                model = imgUrls,
                placeholder = R.mipmap.ic_launcher_round,
                error = R.mipmap.ic_launcher_round
            ),
            null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .constrainAs(
                    imgRef
                ) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(contentRef) {
                    // The negative margin pulls the panel 8dp up over the image's bottom edge.
                    top.linkTo(imgRef.bottom, (-8).dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(
                    Brush.verticalGradient(AppColors.contentGradient),
                    shape = AppShapes.panel
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // The count label appears only when openGroupNumber is non-blank and not the literal
            // "0". For example, "12" renders the fixed prefix followed by 12. Null, blank or "0"
            // give an empty string, but the Text is still composed with its padding.
            Text(
                text = if (!groupInfoEntity.openGroupNumber.isNullOrBlank() && groupInfoEntity.openGroupNumber !="0") "已开团"+groupInfoEntity.openGroupNumber else "",
                modifier = Modifier.padding(
                    start = 27.dp,
                    top = 10.dp,
                ),
                color = AppColors.accent,
                fontWeight = FontWeight.Medium
            )
            // Modifier order matters here. The padding before background() leaves a 9dp outer
            // margin around the card, and the padding after it spaces the content inside the card.
            Column(modifier = Modifier
                .padding(
                    start = 9.dp,
                    top = 11.dp,
                    end =9.dp
                )
                .fillMaxWidth()
                .background(
                    AppColors.surface,
                    AppShapes.card
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp
                ),
                verticalArrangement = Arrangement.Top) {
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1f) gives the title all width left over after the spacer and the
                    // quantity label, which pushes the label to the row's end.
                    Text(
                        text = groupInfoEntity.promotionName.toString(),
                        modifier = Modifier.weight(
                            1f
                        ),
                        color = AppColors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.width(30.dp))
                    // The quantity label animates in and out as requiredNum crosses zero. Zero or
                    // a negative count hides it.
                    AnimatedVisibility(
                        visible = groupInfoEntity.requiredNum > 0
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = AppColors.highlight
                                    )
                                ) {
                                    // The label is only visible while requiredNum is above zero,
                                    // so this zero branch can only matter while the label animates
                                    // out. In that case the number is blanked instead of showing
                                    // 0.
                                    append(
                                        if (groupInfoEntity.requiredNum == 0) ""
                                        else groupInfoEntity.requiredNum.toString()
                                    )
                                }
                                // The number and the fixed suffix are styled separately, so only
                                // the number takes the highlight colour.
                                withStyle(
                                    style = SpanStyle(
                                        color = AppColors.textPrimary
                                    )
                                ) {
                                    append("件成团")
                                }
                            },
                            modifier = Modifier
                                .padding(
                                    start = 20.dp
                                )
                                .wrapContentWidth(),
                            color = AppColors.textPrimary,
                            fontSize = 16.sp
                        )
                    }
                }
                // orEmpty() turns a missing rule into empty text rather than the word null.
                Text(
                    text = groupInfoEntity.pintuanRule.orEmpty(),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    color = AppColors.textSecondary,
                    fontSize = 14.sp,
                )
                // The banner has a fixed 80dp height and a horizontal gradient between two fixed
                // ARGB colours. The drawWithContent block then paints notches over it.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(80.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(
                                        0xFFFF7550
                                    ), Color(
                                        0xFFFE4C52
                                    )
                                )
                            ),
                            AppShapes.banner
                        )
                        .drawWithContent {
                            // The children are drawn first, so the circles land on top of both the
                            // gradient and any text beneath them. The circles use the card's
                            // surface colour, so they read as cut-outs. Each circle is centred on
                            // an edge, at x = width × 0.6696697 − 8dp. For example, a 300px wide
                            // row at density 2 (8dp = 16px) puts the centre at about 200.9 − 16 =
                            // 184.9px.
                            drawContent()
                            // Notches on the top and bottom edges of the banner
                            drawCircle(
                                AppColors.surface,
                                radius = 8.dp.toPx(),
                                center = Offset(
                                    size.width * 0.6696697f - 8.dp.toPx(),
                                    0f
                                )
                            )
                            // This is the same x as the top notch, placed on the bottom edge at y
                            // = size.height, so the two notches line up vertically.
                            drawCircle(
                                AppColors.surface,
                                radius = 8.dp.toPx(),
                                center = Offset(
                                    size.width * 0.6696697f - 8.dp.toPx(),
                                    size.height
                                )
                            )
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With SpaceBetween, this left group sits at the start of the banner and the
                    // reward label sits at the end.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // alignByBaseline on this label and on the value lets the 14sp and 36sp
                        // text share one baseline instead of being centred separately.
                        Text(
                            text = stringResource(R.string.open_group_head_count),
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .alignByBaseline(),
                            color = AppColors.surface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The value is shown through toString(), so its formatting follows the
                        // field's own type.
                        Text(
                            text = groupInfoEntity.couponValue.toString(),
                            modifier = Modifier.alignByBaseline(),
                            color = AppColors.surface,
                            fontSize = 36.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Column(Modifier.padding(start = 6.dp)) {
                            Text(
                                text = groupInfoEntity.couponTitle.orEmpty(),
                                color = AppColors.surface,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Text(
                                text = groupInfoEntity.couponRules.orEmpty(),
                                modifier = Modifier.padding(top = 1.dp),
                                color = AppColors.surface,
                                fontSize = 11.sp
                            )
                        }
                    }
                    // The fixed reward caption is kept 10dp from the banner's end.
                    Text(
                        text = "拼团成功奖励",
                        modifier = Modifier.padding(end = 10.dp),
                        color = AppColors.surface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

        }
        // The guideline sits 59dp in from the layout's end edge.
        val endGuideline = createGuidelineFromEnd(59.dp)
        Column(
            modifier = Modifier.constrainAs(portraitRef) {
                // Linking both start and end to the same guideline centres the column on it, so
                // the avatar's centre is 59dp from the right edge.
                end.linkTo(endGuideline)
                start.linkTo(endGuideline)
                // The column's top starts 48dp above the image bottom. With the 52dp avatar, the
                // avatar ends 4dp below the image and overlaps the panel's raised top by 12dp.
                top.linkTo(imgRef.bottom, (-48).dp)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In this modifier chain the border comes before the clip. The clip therefore applies
            // only to the image, and the 2dp ring is drawn around it without being clipped.
            ImageComposable(
                ImageComposables.loadImage(
                    model = ViewModels.appViewModel.mUserInfo.value?.picture.orEmpty(),
                    placeholder = R.mipmap.ic_icon_1,
                    error = R.mipmap.ic_icon_1
                ),
                null,
                modifier = Modifier
                    .border(2.dp, AppColors.avatarBorder, CircleShape)
                    .size(52.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // A long nickname is cut to one line with an ellipsis. The column's width is set by
            // its content, since no width constraint is given.
            Text(
                text = ViewModels.appViewModel.mUserInfo.value?.nickName.orEmpty(),
                modifier = Modifier.padding(top = 3.dp),
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

}
