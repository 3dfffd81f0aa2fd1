/*
 * Builds the clock-in activity's Compose screen from the activity's viewModel state. The main
 * content reads the outdoors flag, the rule, today's records and the time string from that
 * viewModel. The drawer content writes the picked place back into the same viewModel. The outdoors
 * flag picks the selected tab, the button label, and whether the field place and records link
 * show. The field place text prefers the drawer's pick over the last location fix.
 */
package component

import android.content.Intent
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.startup.ViewModels
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.ClockInEntity
import belteNia.dcloud.databinding.LayoutLocationMapBinding
import belteNia.dcloud.ui.activity.clock.ClockActivity
import belteNia.dcloud.ui.activity.clock.OutSideRecordActivity
import coil.compose.AsyncImage
import com.google.gson.Gson
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * The clock-in screen below the rule card: the map (layout_location_map), the inside / field tabs, today's clock-in and clock-out
 * rows, the round button with the current time that starts a clock-in (a clock-out once the
 * clock-in is done, which goes through the early-leave check), the field location and records
 * link, the result and the activity picture.
 */
@Composable
fun ClockActivity.ClockMainContent() {
    // This value is read once per composition; the tab selection, the button label and the
    // field-only block below all follow it.
    val outdoors = viewModel.mIsOutdoorsClock.value
    val tabs = listOf(stringResource(R.string.sign_in), stringResource(R.string.other_daka))
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 9.dp, top = 9.dp, end = 9.dp)
            .background(AppColors.Surface),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory runs when the view first enters composition, and there is no update block,
        // so later recompositions keep the same map view.
        AndroidView(
            factory = { LayoutLocationMapBinding.inflate(LayoutInflater.from(it)).mMapView },
            modifier = Modifier.fillMaxWidth().height(150.dp)
        )
        // Index 1 is the field tab: outdoors true selects it and false selects the inside tab,
        // matching the per-tab selected test below.
        TabRow(selectedTabIndex = if (outdoors) 1 else 0, backgroundColor = AppColors.Surface) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = (index == 1) == outdoors, onClick = {
                    viewModel.mIsOutdoorsClock.value = index == 1
                    viewModel.changeData()
                    // The field rules and records are fetched the first time that tab is opened.
                    if (index == 1 && !viewModel.outdoorsDataLoaded.value) {
                        // The flag is set before initData, so later taps on the field tab only
                        // switch the flag and call changeData.
                        viewModel.outdoorsDataLoaded.value = true
                        viewModel.initData()
                    }
                }, text = { Text(text = title) })
            }
        }
        // The rule's start and end times fall back to empty text when null.
        val rule = viewModel.mClockRuleEntity.value
        val record = viewModel.mClockRecord.value
        // The first row pairs the rule's start time with amClockStatus and the start record; the
        // second pairs the end time with pmClockStatus and the end record.
        ClockRow(R.mipmap.ok, rule.startTime ?: "", viewModel.amClockStatus.value, record.startClockIn)
        ClockRow(R.mipmap.off_work, rule.endTime ?: "", viewModel.pmClockStatus.value, record.endClockIn)
        // The click passes true while amClockStatus is 0, before today's clock-in, and false after
        // it, whichever tab is selected.
        Box(
            modifier = Modifier
                .padding(top = 30.dp)
                .size(120.dp)
                .background(AppColors.Primary, CircleShape)
                .clickable { startClockIn(viewModel.amClockStatus.value == 0) },
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The button's label is the selected tab's title.
                Text(text = tabs[if (outdoors) 1 else 0], color = AppColors.buttonText, fontSize = 16.sp)
                Text(
                    text = viewModel.mTimeString.value,
                    color = AppColors.buttonText,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        if (outdoors) {
            val location = ViewModels.appViewModel.mLocationCityData.value
            Text(
                text = viewModel.outSideHandLocationTitle.value.ifBlank { location?.poiName ?: "" },
                modifier = Modifier.padding(top = 15.dp),
                color = AppColors.SecondaryText,
                fontSize = 14.sp
            )
            Text(
                text = stringResource(R.string.field_clock_records),
                modifier = Modifier.padding(15.dp).clickable {
                    // The field records go to OutSideRecordActivity as a Gson JSON string in the
                    // "data" extra, with the activity itself as the context.
                    startActivity(
                        Intent(this@ClockMainContent, OutSideRecordActivity::class.java)
                            .putExtra("data", Gson().toJson(viewModel.mOutSideRecord.value))
                    )
                },
                color = AppColors.Primary,
                fontSize = 14.sp
            )
        }
        // The success tip is shown only while showSuccessContent is true.
        if (viewModel.showSuccessContent.value) {
            Text(
                text = stringResource(R.string.tips_chenggong),
                modifier = Modifier.padding(top = 15.dp),
                color = AppColors.statusSuccessText,
                fontSize = 16.sp
            )
        }
        val picture = viewModel.mActivityContent.value.picture
        // A null or blank picture leaves the image out, so no empty 100 dp band is laid out.
        if (!picture.isNullOrBlank()) {
            AsyncImage(
                model = picture,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(100.dp).padding(top = 15.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/** One of today's rows: the rule's time, then the recorded time once status is not 0 (not clocked). */
@Composable
private fun ClockRow(icon: Int, ruleTime: String, status: Int, entity: ClockInEntity?) {
    // Each row starts 31 dp in and 20 dp below the element above, with the icon, rule time and
    // record on one vertically centred line.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 31.dp, top = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(15.dp))
        Text(
            text = ruleTime,
            modifier = Modifier.padding(start = 3.dp),
            color = AppColors.highlight,
            fontSize = 16.sp
        )
        // Either a 0 status or a missing entity gives "--". For example, status 1 with clockInTime
        // "08:55" shows the sign_in_time string, a space, then 08:55.
        Text(
            text = if (status == 0 || entity == null) "--"
            else "${stringResource(R.string.sign_in_time)} ${entity.clockInTime}",
            modifier = Modifier.padding(start = 15.dp),
            color = AppColors.TitleText,
            fontSize = 16.sp
        )
    }
}

/**
 * The drawer's content: the place of the last location fix; picking it makes it the field
 * clock-in's place and closes the drawer.
 */
@Composable
fun ClockActivity.ClockDrawerContent(drawerState: BottomDrawerState) {
    // drawerState.close() suspends, so the click launches it in a scope tied to this composition.
    val scope = rememberCoroutineScope()
    // With no fix yet, location is null, and both texts plus the stored title and snippets become
    // empty.
    val location = ViewModels.appViewModel.mLocationCityData.value
    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.Surface).clickable {
            // ClockMainContent shows this title as the field place once it is not blank.
            viewModel.outSideHandLocationTitle.value = location?.poiName ?: ""
            viewModel.outSideHandLocationSnippets.value = location?.address ?: ""
            scope.launch { drawerState.close() }
        }.padding(16.dp)
    ) {
        Text(text = location?.poiName ?: "", color = AppColors.TitleText, fontSize = 16.sp)
        Text(text = location?.address ?: "", color = AppColors.SecondaryText, fontSize = 14.sp)
    }
}
