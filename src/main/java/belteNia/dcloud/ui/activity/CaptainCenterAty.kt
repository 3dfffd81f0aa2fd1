/*
 * Shows a captain's page as one scrolling list: a data header, a tab row, and a paged list of
 * group-buy items for the selected tab, filtered by a time range. Content collects three paged
 * flows from CaptainCenterViewModel and shows the one picked by mCaptainTabIndex. Boolean flags on
 * the view model (mRefreshClick, mTimeSelected) act as one-shot triggers: an effect reacts when
 * the flag changes and then sets it back to false. The date picker stores the chosen start or end
 * time on the view model and raises mTimeSelected, which makes Content reload the header data and
 * refresh the current tab.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.captain.ui.CaptainCenterScreen as CaptainDataView
import app.captain.ui.CaptainTabRow as CaptainTabView
import app.ui.compose2.ComposeLambdaHolder
import app.ui.compose2.DialogCancelClickListener
import app.ui.compose2.MultiActionClickListener
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import belteNia.dcloud.R
import belteNia.dcloud.data.state.CaptainCenterViewModel
import theme.AppColors
import logging.Logger2

class CaptainCenterAty : BaseActivity() {

    val viewModel: CaptainCenterViewModel by viewModels()

    /**
     * Assigned only by initBirthDayPicker, so that method must run before this field is read.
     */
    lateinit var mBirthDayPicker: TimePickerView

    @Composable
    override fun Content() {
        // Content reads and writes this local view model, while the picker callback in
        // initBirthDayPicker goes through the class field.
        val viewModel: CaptainCenterViewModel = hiltViewModel()

        val refreshAll = viewModel.mListAll.collectAsLazyPagingItems()
        val refreshOnGoing = viewModel.mOnGoingList.collectAsLazyPagingItems()
        val refreshEnd = viewModel.mEndList.collectAsLazyPagingItems()

        // Picks the list of the selected tab and refreshes it whenever the tab changes
        val groupBuyPagingItems = remember{
            // The derivation reads mCaptainTabIndex, so it runs again on each tab change and calls
            // refresh() on the newly chosen list.
            derivedStateOf {
                when (viewModel.mCaptainTabIndex) {
                    0 -> {
                        refreshAll.refresh()
                        refreshAll
                    }
                    1 -> {
                        refreshOnGoing.refresh()
                        refreshOnGoing
                    }
                    2 -> {
                        refreshEnd.refresh()
                        refreshEnd
                    }
                    else -> {
                        // Any other index shows the full list without refreshing it.
                        refreshAll
                    }
                }
            }
        }

        // Keyed on Unit, so the header data loads once, when Content first enters composition.
        LaunchedEffect(key1 = Unit) {
            viewModel.getCaptainData()
        }
        // Resets the time filter, goes back to the first tab and reloads it. The flag is cleared
        // last, so this block runs once per click, and the next change to true restarts the
        // effect.
        LaunchedEffect(key1 = viewModel.mRefreshClick) {
            if (viewModel.mRefreshClick) {
                viewModel.timeSelectedIndex = 0
                viewModel.mTimeStart = 0L
                viewModel.mTimeEnd = 0L
                viewModel.getCaptainData()
                viewModel.mCaptainTabIndex = 0
                viewModel.refreshStatusAll = true
                refreshAll.refresh()
                viewModel.mRefreshClick = false
            }
        }
        // The effect also runs on first composition with the flag's initial value. So
        // getCaptainData is called here as well as by the Unit effect, and the current tab is
        // refreshed.
        LaunchedEffect(viewModel.mTimeSelected) {
            viewModel.getCaptainData()
            // Only the list of the open tab is refreshed, and only its refreshStatus flag is set.
            // An index outside 0 to 2 refreshes nothing.
            when (viewModel.mCaptainTabIndex) {
                0 -> {
                    viewModel.refreshStatusAll = true
                    refreshAll.refresh()
                }
                1 -> {
                    viewModel.refreshStatusOnGoing = true
                    refreshOnGoing.refresh()
                }
                2 -> {
                    viewModel.refreshStatusEnd = true
                    refreshEnd.refresh()
                }
            }
            // Clearing the flag lets the next picker selection change the key back to true and run
            // this effect again.
            viewModel.mTimeSelected = false
        }

        LazyColumn(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .fillMaxSize()
                .background(AppColors.pageBackground)
                .padding(top = 4.dp)
        ) {
            item {
                CaptainDataView()
            }
            item {
                CaptainTabView()
            }

            Logger2.log("itemCount----------->${groupBuyPagingItems.value.itemCount}")
            // Rows are keyed by position, so a row keeps its key only while no items are inserted
            // before it.
            itemsIndexed(
                items = groupBuyPagingItems.value,
                key = { index, _ -> index }
            ) { index, orderDB ->
                GroupBuyItemContent(this@CaptainCenterAty)(this, index, orderDB!!)
            }

            // The footer is chosen from the load state. For example, with refresh NotLoading, end
            // reached and 0 items, the empty-state item is shown. With the same state and 5 items,
            // the second branch adds the end item instead.
            if (groupBuyPagingItems.value.loadState.source.refresh is LoadState.NotLoading
                && groupBuyPagingItems.value.loadState.append.endOfPaginationReached
                && groupBuyPagingItems.value.itemCount < 1) {
                item {
                    GroupBuyPagingItems(groupBuyPagingItems)(this)
                }
            } else if ((groupBuyPagingItems.value.loadState.source.refresh is LoadState.NotLoading || groupBuyPagingItems.value.loadState.source.append is LoadState.NotLoading)
                && groupBuyPagingItems.value.loadState.append.endOfPaginationReached
                && groupBuyPagingItems.value.itemCount > 0){
                item(content = ComposeLambdaHolder.lazyItemEmptyLambda)
            } else {
                // Loading is checked before Error, and refresh before append. An append error only
                // logs and adds no item.
                when {
                    groupBuyPagingItems.value.loadState.refresh is LoadState.Loading -> {
                        Logger2.log("notification loadState refresh Loading")
                        item(content = ComposeLambdaHolder.screenSizedLambda)
                    }
                    groupBuyPagingItems.value.loadState.append is LoadState.Loading -> {
                        Logger2.log("notification loadState append Loading")
                        item(content = ComposeLambdaHolder.lazyItemDefaultLambda)
                    }
                    groupBuyPagingItems.value.loadState.refresh is LoadState.Error -> {
                        Logger2.log("notification loadState refresh Error")
                        item {
                            GroupBuyPagingFooter(groupBuyPagingItems)(this)
                        }
                    }
                    groupBuyPagingItems.value.loadState.append is LoadState.Error -> {
                        Logger2.log("notification loadState append Error")
                    }
                }
            }
        }
    }

    /**
     * Builds the bottom-sheet date picker that sets either end of the time filter.
     */
    fun initBirthDayPicker() {
        val pvCustomTime = TimePickerBuilder(this, { date, v ->
            // The picked day becomes the start (mTimeIndex 0) or the end of the range, and the
            // data is loaded again for it.
            if (viewModel.mTimeIndex == 0) viewModel.mTimeStart = date.time else viewModel.mTimeEnd = date.time
            // Raising this flag is what makes Content reload for the new range. Storing the date
            // alone does not.
            viewModel.mTimeSelected = true
        })
            .setLayoutRes(R.layout.dialog_work_time_pickerview
            ) { v ->
                v.findViewById<View>(R.id.tvFinish).setOnClickListener(DialogCancelClickListener(this, 0))
                v.findViewById<View>(R.id.ivCancel).setOnClickListener(MultiActionClickListener(this, 0))
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()

        // isDialog(true) is set above, so the picker is shown in a dialog. Its container is
        // stretched to full width at the bottom, with no side margins.
        mBirthDayPicker = pvCustomTime
        val mDialog = mBirthDayPicker.dialog  // Dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            mBirthDayPicker.dialogContainerLayout.layoutParams = params

            // The window is also pinned to the bottom at full width. The area behind it is dimmed
            // by 0.3, and the picker's own animation style is used.
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.AppTheme_PickerView_Views_Anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.3f)
                val lp = dialogWindow.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialogWindow.attributes = lp
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both system bars use AppColors.systemBar, and only the navigation bar is flagged as
        // light.
        setContent {
            this.applySystemBarsContainer(
                isLightStatusBar = false,
                statusBarColor = AppColors.systemBar,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.systemBar
            )
        }
    }
}
