/*
 * Draws a 44 dp home header in a ConstraintLayout. The current user's avatar, name and label are
 * pinned to the start, and a row of scan and message icons is pinned to the end. A downward arrow
 * sits 43 dp before that row, and the village name fills the space between the avatar block and
 * the arrow. Both the village name and the arrow run OpenCityPickerAction through separate
 * debounced wrappers. The scan icon calls `scanClick`, and the message icon runs
 * NotificationToggleAction. User details are read from CurrentUser.userInfo() on each composition.
 */
package app.banner

import app.startup.CurrentUser
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import app.button.IndicatorDrawLambda
import app.startup.ViewModels
import coil.compose.AsyncImage
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.HomeViewModel
import theme.AppColors
import ui.image.ImageComposables

/**
 * `viewModel` supplies the village name. `scanClick` is called when the scan icon is tapped.
 */
@Composable
fun HomeHeader(viewModel: HomeViewModel, scanClick: () -> Unit) {
    val context = LocalContext.current
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 10.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
    ) {
        // The horizontal chain is fixed from the end inward: ivDownBottom sits at the parent end,
        // ivDown hangs before it, and tvName stretches between ivHead and ivDown.
        val (ivHead, tvName, ivDown, ivDownBottom) = createRefs()
        Row(
            Modifier.constrainAs(ivHead, ConstrainStartToParent()), verticalAlignment = Alignment.CenterVertically
        ) {
            // If user info, headUser or picture is null, the model falls back to an empty string.
            // The same placeholder mipmap is used both while loading and on error.
            AsyncImage(
                model = ImageComposables.loadImage(
                    model = (CurrentUser.userInfo())?.headUser?.picture
                        ?: "",
                    placeholder = R.mipmap.home_header_placeholder,
                    error = R.mipmap.home_header_placeholder,
                ),
                modifier = Modifier
                    .size(32.74.dp)
                    .clip(CircleShape)
                    .border(
                        width = 0.5.dp, color = AppColors.AvatarBorder, shape = CircleShape
                    ),
                contentDescription = null,
            )
            Column(modifier = Modifier.padding(start = 8.dp)) {
                // The nickname and label each default to empty when user info or headUser is null.
                var name = (CurrentUser.userInfo())?.headUser?.nickName ?: ""
                val label = (CurrentUser.userInfo())?.headUser?.label ?: ""

                // Names longer than five characters are cut to their first four
                if (name.length > 5) {
                    // For example, a six-character nickname is shown as its first four characters,
                    // while a five-character one is kept whole.
                    name = name.substring(0, 4)
                }
                // One line with an ellipsis still caps the name if it is wider than the column
                // allows.
                androidx.compose.material.Text(
                    text = name,
                    color = AppColors.NameText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(text = label, fontSize = 11.sp, color = AppColors.LabelText)
            }
        }
        // The constrained slot itself becomes the tap target. Its width and height come from
        // ConstrainBetweenRefs filling the gap, so the whole space between avatar and arrow
        // responds.
        val fillConstraints = DebouncedClickContext(context).invoke(
            Modifier.constrainAs(tvName, ConstrainBetweenRefs(ivHead, ivDown)).wrapContentHeight()
        )
        // CenterEnd pushes the village name against the arrow side of the gap.
        Box(contentAlignment = Alignment.CenterEnd, modifier = fillConstraints) {
            val villageName = viewModel.villageName
            // The font size depends on length. A five-character name is drawn at 18 sp and a
            // four-character one at 21 sp, and anything too wide is ellipsised on one line.
            androidx.compose.material.Text(
                modifier = Modifier.wrapContentWidth(),
                text = villageName,
                color = Color(0xFF333300),
                fontSize = if (villageName.length >= 5) 18.sp else 21.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The 6 dp padding is applied before constrainAs, so it is part of the measured arrow that
        // is placed 43 dp before the icon row.
        Image(
            modifier = DebouncedClickContextTwo(context).invoke(
                Modifier.padding(start = 6.dp).constrainAs(ivDown, ConstrainAfterRef(ivDownBottom))
            ),
            painter = painterResource(id = R.drawable.ic_fc_arrow_bottom),
            contentDescription = null,
        )

        // The icon row anchors the right side of the whole chain; everything else is placed
        // relative to it.
        Row(modifier = Modifier.constrainAs(ivDownBottom, ConstrainEndToParent()), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = R.drawable.ic_scan_dark), contentDescription = null,modifier = DebouncedClickCallback(scanClick).invoke(
                Modifier
                    .size(34.dp)
                    ))

            // drawWithContent is chained onto the modifier returned by the debounced wrapper.
            // IndicatorDrawLambda receives true when mJPushNum is zero or below, together with
            // red.
            Image(
                modifier = DebouncedClickContextThree(context).invoke(Modifier
                    .padding(start = 6.dp)
                    .size(34.dp))
                    .drawWithContent(
                    IndicatorDrawLambda(
                        ViewModels.appViewModel.mJPushNum.value <= 0,
                        Color.Red
                    )
                ),
                painter = painterResource(id = R.drawable.ic_msg),
                contentDescription = null
            )
        }
    }
}
