/*
 * Builds a notification detail screen in Jetpack Compose: a title bar with a back action above a
 * column of fixed texts for a heading, a body and a short secondary label. Content overrides
 * BaseActivity's composable and stacks BackTitleBar over DetailContent, while onCreate sets the
 * window's compose content to a call to applySystemBarsContainer.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.BackTitleBar
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import theme.AppColors

class NotificationDetailActivity: BaseActivity(){
    @Composable
    override fun Content(){
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp,end = 20.dp,top=16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // The back click calls onBackPressed, so the title bar follows the activity's normal
            // back handling.
            BackTitleBar(title = getString(R.string.notification_detail), onBackClick = {
                onBackPressed()
            })
            DetailContent()
        }
    }

    /**
     * Fills the area under the title bar and stacks its texts from the top; only the heading has a
     * line limit.
     */
    @Composable
    fun DetailContent(){
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ){
            // The heading is bold at 18sp and capped at two lines, so longer text ends in an
            // ellipsis instead of pushing the body down.
            Text(text = "标题标题标题,标题标题标题标题标题标题标题标题标题标题标题标题标题标题标题标题标题标题" +
                    "标题标题标题标题标题标题标题标题标题标题标题" +
                    "标题标题标题标题标题标题标题标题标题",
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The body sets no maxLines, so it wraps to whatever length its text needs.
            Text(text = "dklajsjkajkksakjjdjasjkkjdjjsajlj",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top=10.dp),
                color = AppColors.textPrimary,
            )
            // wrapContentWidth sizes this label to its own text rather than to the full row.
            Text(text = "9-20",
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top=10.dp),
                color = AppColors.textSecondary,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so BaseActivity finishes its own setup before setContent is
        // called.
        super.onCreate(savedInstanceState)
        setContent {
            // Both bar color arguments are AppColors.barBackground, and the two boolean flags go
            // to applySystemBarsContainer as they are.
            applySystemBarsContainer(true,AppColors.barBackground,true,AppColors.barBackground)
        }
    }
}
