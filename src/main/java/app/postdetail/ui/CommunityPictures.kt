/*
 * Shows a post's pictures as a full-width, square, swipeable gallery, with a "current/total" badge
 * in the bottom-end corner. The pager and the badge share one pager state, so the badge follows
 * swipes. Tapping a page opens a full-screen preview at that page. An empty picture list renders
 * nothing.
 */
package app.postdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import image.ImageComposable
import ui.image.ImageComposables
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.ui.activity.PreviewImageActivity
import theme.AppColors

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PictureCarousel(communityDetail: State<CommunityDetailEntity>) {
    val pictures = communityDetail.value.pictureList
    // Returning here comes before rememberPagerState, so an empty list creates no pager state.
    if (pictures.size == 0) {
        return
    }
    val state = rememberPagerState(initialPage = 0)
    // With aspectRatio(1f) on full width, the area is square: 360dp wide gives 360dp tall.
    ConstraintLayout(Modifier.fillMaxWidth().aspectRatio(1f)) {
        val (pager, indicatorRef) = createRefs()
        // Only start and end are linked, and fillMaxSize makes the pager fill the whole square.
        HorizontalPager(pictures.size, modifier = Modifier.fillMaxSize().constrainAs(pager){
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, state = state){ page ->
            Logger2.log("page:$page")
            // Each page reads the picture from communityDetail.value again rather than from the
            // captured list. The same placeholder image is shown while loading and on error.
            ImageComposable(model = ImageComposables.loadImage(model = communityDetail.value.pictureList[page], placeholder = R.mipmap.default_pic, error = R.mipmap.default_pic), contentDescription = null, Modifier.fillMaxSize().clickable {
                // Passes an ArrayList built from the pictures, plus the tapped page index, so the
                // preview starts on the picture that was tapped.
                PreviewImageActivity.launch(ArrayList(communityDetail.value.pictureList), page)
            }, contentScale = ContentScale.Crop)
        }
        // Page indicator in the bottom end corner of the pager, e.g. "2/5"
        Box(modifier = Modifier
            .padding(end = 9.dp, bottom = 9.dp)
            .wrapContentWidth()
            .height(24.dp)
            .constrainAs(indicatorRef) {
                // Linking end and bottom to the pager, with the 9dp padding, keeps the badge 9dp
                // in from that corner.
                end.linkTo(pager.end)
                bottom.linkTo(pager.bottom)
            },contentAlignment = Alignment.Center){
            // currentPage is zero-based, hence the +1, so the first of three pictures reads "1/3".
            Text(
                text = "${state.currentPage + 1}/${pictures.size}",
                Modifier
                    .background(AppColors.indicatorBackground, RoundedCornerShape(12.dp))
                    .padding(start = 11.dp, top = 3.dp, end = 11.dp, bottom = 3.dp),
                AppColors.indicatorText,
                fontSize = 13.sp,
                )
        }
    }
}
