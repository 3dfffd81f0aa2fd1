/*
 * Shows a report screen where the user picks one reason from the view model's list and submits it
 * for a post. Tapping a row stores its index in viewModel.mSelectedIndex. That index sets which
 * row shows the check icon and enables the submit button. Submitting sends the post id and the
 * poster's uid from the intent extras to viewModel.report. Once viewModel.reportSuccess reads true
 * on a later composition, the activity finishes.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.jetpackmvvm.base.compose.BaseActivity
import widget.BackTitleBar
import app.button.FullWidthShadowButton
import kotlinx.coroutines.delay
import belteNia.dcloud.R
import belteNia.dcloud.data.state.ReportViewModel
import theme.AppColors

/**
 * 举报
 */
class ReportActivity : BaseActivity() {
    /**
     * viewModels scopes the ReportViewModel to this activity, so the selected index outlives
     * configuration changes.
     */
    val viewModel by viewModels<ReportViewModel>()
    @Composable
    override fun Content() {
        // This is checked on each composition of Content. When it is true, finish is requested,
        // but the rest of the screen still composes in this pass.
        if (viewModel.reportSuccess){
            finish()
        }
        BackTitleBar("请选择举报原因", { finish() })
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(viewModel.list.size) { index ->
                val res = viewModel.list[index]
                // The LazyColumn position is what is stored as mSelectedIndex, so it must line up
                // with the order of viewModel.list.
                ReasonItem(index, res) { viewModel.mSelectedIndex = index }
            }
        }
        // The button is enabled only while mSelectedIndex >= 0. Missing extras fall back to 0L,
        // and report receives only the two ids.
        FullWidthShadowButton(
            modifier = Modifier.padding(top = 100.dp),
            text = "举报",
            enabled = viewModel.mSelectedIndex >= 0,
            onClick = {
                val postId = intent.getLongExtra("post_id", 0L)
                val postUidId = intent.getLongExtra("post_uid_id", 0L)
                viewModel.report(id = postId, uid = postUidId)
            }
        )
    }

    @Composable
    fun ReasonItem(index: Int, title: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .composed {
                    // Ignores further clicks for 300 ms after a click
                    var clicked by remember { mutableStateOf(false) }
                    // The effect restarts each time clicked changes. When clicked is true, it
                    // waits 300 ms and then clears the flag, which re-enables clickable. For
                    // example, after a tap at 0 ms, any taps before 300 ms are dropped.
                    LaunchedEffect(clicked) {
                        if (clicked) {
                            delay(300L)
                            clicked = false
                        }
                    }
                    // With indication null, no ripple is drawn. The interaction source is
                    // remembered inside composed, so each row keeps its own.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !clicked,
                        onClick = {
                            clicked = true
                            onClick()
                        }
                    )
                }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                color = AppColors.textPrimary
            )
            Box(modifier = Modifier.size(24.dp)) {
                Image(
                    painterResource(
                        if (viewModel.mSelectedIndex == index) R.drawable.ic_check else R.drawable.ic_un_selected
                    ),
                    contentDescription = null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            applySystemBarsContainer(true, AppColors.background, true, AppColors.background)
        }
    }
}
