/*
 * Shows a screen of outside clock-in records passed in by the launching intent. Content reads the
 * "data" extra, draws a back title bar and a divider, then parses the extra with Gson and lists
 * each record through ClockInItemContent. onCreate sets the system bar styling using the theme
 * background.
 */
package belteNia.dcloud.ui.activity.clock

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import widget.BackTitleBar
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.ClockInEntity
import theme.AppColors

/**
 * 外勤打卡记录页面
 */
class OutSideRecordActivity : BaseActivity() {

    @Composable
    override fun Content() {
        // The extra is read and parsed again on every recomposition, since neither step is wrapped
        // in remember.
        val dataJson = intent.getStringExtra("data")

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The back action closes this activity.
            BackTitleBar(stringResource(R.string.other_daka), {
                finish()
            })

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.divider,
                thickness = 1.dp
            )

            // Records arrive as a JSON array in the "data" extra; unparsable input shows no list
            val clockList: List<ClockInEntity>? = dataJson?.let {
                try {
                    // The anonymous TypeToken subclass keeps the List element type at runtime,
                    // which a plain class literal would lose to erasure.
                    Gson().fromJson<List<ClockInEntity>>(
                        it,
                        object : TypeToken<List<ClockInEntity>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }

            // A null or empty result leaves only the title bar and divider on screen; the check
            // also smart-casts clockList to non-null.
            if (!clockList.isNullOrEmpty()) {
                LazyColumn {
                    items(clockList.size) { index ->
                        ClockInItemContent(clockList, index)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val background = AppColors.background
            applySystemBarsContainer(true, background, true, background)
        }
    }
}
