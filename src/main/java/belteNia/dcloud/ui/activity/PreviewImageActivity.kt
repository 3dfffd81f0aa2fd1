/*
 * Shows a list of image paths or URLs as a swipeable pager with a page counter, where each page
 * can be pinch-zoomed. launch puts the list and start index into the Intent; onCreate copies the
 * list into the view model and reads the local-data flag, and Content reads the index and builds
 * the pager. Each page keeps its own scale and rotation state. ZoomGestureHandler writes that
 * state during pinches, ZoomLayerBlock reads it when drawing, and ResetZoomAction clears it on
 * double tap. A single tap closes the screen.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activities.ActivityStack
import app.button.StatusBarSpacer
import coil.compose.AsyncImage
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import logging.Logger2
import belteNia.dcloud.data.state.PreviewImageViewModel
import systembars.rememberSystemBarsController
import theme.AppColors
import ui.image.ImageComposables
import java.io.File

@OptIn(ExperimentalPagerApi::class, ExperimentalFoundationApi::class)
/**
 * 预览图片activity
 */
class PreviewImageActivity : BaseActivity() {

    /**
     * Holds pics and survives configuration changes; onCreate replaces the list only when the
     * Intent carries a non-empty one.
     */
    private val viewModel by viewModels<PreviewImageViewModel>()

    /**
     * When true, each entry is opened as a File path; otherwise the string itself goes to the
     * image loader. It is set in onCreate before setContent, so composition sees the final value.
     */
    private var isLocalData = false

    @Composable
    override fun Content() {
        // A missing extra falls back to the first page.
        val page = intent.getIntExtra(CURRENT_POSITION, DEFAULT_PAGE)
        PagerScreen(page)
    }

    @Composable
    private fun PagerScreen(position: Int) {
        // Starts at page 0; the LaunchedEffect below then jumps to the requested position once,
        // after the first composition.
        val pagerState = rememberPagerState(initialPage = 0)
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StatusBarSpacer()
            Box(
                Modifier
                    .padding(start = 13.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                    .wrapContentWidth()
                    .padding(start = 11.dp, top = 3.dp, end = 11.dp, bottom = 3.dp),
                contentAlignment = Alignment.Center
            ) {
                // The counter is 1-based: with five pictures and the pager on index 2 it reads
                // 3/5.
                Text("${pagerState.currentPage + 1}/${viewModel.pics.size}", color = AppColors.textColor, fontSize = 13.sp)
            }
            Logger2.log("----->pager size:${viewModel.pics.size}")
            // One page per picture; an empty list gives zero pages and a 1/0 counter.
            HorizontalPager(
                count = viewModel.pics.size,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = pagerState
            ) {
                ZoomableImage(
                    model = ImageComposables.loadImage(
                        model = if (isLocalData) {
                            File(viewModel.pics[it])
                        } else {
                            viewModel.pics[it]
                        }
                    )
                )
            }
        }
        // Keyed on Unit, so the jump happens only when PagerScreen first enters composition, not
        // on later recompositions.
        LaunchedEffect(Unit) {
            ScrollToPageEffect(pagerState, position).scroll()
        }
    }

    @Composable
    private fun ZoomableImage(
        modifier: Modifier = Modifier,
        model: Any,
        minScale: Float = 0.3f,
        maxScale: Float = 3f,
        contentScale: ContentScale = ContentScale.FillWidth,
        rotationEnabled: Boolean = false,
        zoomEnabled: Boolean = true
    ) {
        // 图片初始缩放大小
        val scale = remember { mutableStateOf(1f) }
        // 图片初始旋转角度
        val rotation = remember { mutableStateOf(1f) }
        // 记录点击事件，点击后，finish
        val source = remember { MutableInteractionSource() }
        // Clicks show no ripple because the indication is null. A double tap runs ResetZoomAction,
        // and remember keeps one instance per scale and rotation pair.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Transparent)
                .combinedClickable(
                    source,
                    null,
                    onDoubleClick = remember(scale, rotation) { ResetZoomAction(scale, rotation) }
                ) {
                    // A single tap closes the preview, and 0, 0 removes the exit animation.
                    finish()
                    overridePendingTransition(0, 0)
                }
                .pointerInput(Unit) {
                    // pointerInput is keyed on Unit, so the handler keeps the zoomEnabled and
                    // maxScale from its first run even if these arguments change later.
                    ZoomGestureHandler(zoomEnabled, scale, rotation, maxScale).run(this)
                }
        ) {
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .graphicsLayer(
                        remember(zoomEnabled, minScale, maxScale, scale, rotationEnabled, rotation) {
                            // The layer block reads scale and rotation at draw time, so pinch
                            // updates redraw the image without recomposing it; remember rebuilds
                            // the block only when an argument changes.
                            ZoomLayerBlock(zoomEnabled, minScale, maxScale, scale, rotationEnabled, rotation)
                        }
                    ),
                contentScale = contentScale
            )
        }
    }

    companion object {

        const val DEFAULT_PAGE = 0

        const val CURRENT_POSITION = "current_position"

        /**
         * Does nothing when ActivityStack has no top activity. Otherwise it starts the preview
         * from that activity with is_local_data false, so entries are loaded as plain strings, and
         * suppresses the transition animation.
         */
        fun launch(pictureList: ArrayList<String>, position: Int) {
            ActivityStack.getTopActivity()?.run {
                val intent = Intent(this, PreviewImageActivity::class.java)
                val bundle = Bundle()
                bundle.putStringArrayList("pic_data", pictureList)
                bundle.putInt(CURRENT_POSITION, position)
                bundle.putBoolean("is_local_data", false)
                intent.putExtras(bundle)
                this.startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty extra leaves the view model's current list untouched; a non-empty one
        // replaces it entirely.
        intent.getStringArrayListExtra("pic_data").apply {
            if (!this.isNullOrEmpty()) {
                Logger2.log("------->pics")
                viewModel.pics.clear()
                viewModel.pics.addAll(this)
            }
        }
        isLocalData = intent.getBooleanExtra("is_local_data", false)
        setContent {
            val systemBars = rememberSystemBarsController()
            systemBars.applyStatusBarStyle()
            systemBars.applyNavigationBarStyle()
            applySystemBarsContainer(false, AppColors.textColor, true, AppColors.accent)
        }
    }
}
