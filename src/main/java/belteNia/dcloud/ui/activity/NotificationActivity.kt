/*
 * Shows a paged list of notifications under a title bar whose action marks them all read, and lets
 * the user pull down to reload it. The activity reads a paging flow and two state flags from
 * NotificationViewModel. refreshStatus drives the pull indicator, and onClickSuccess, once it is
 * true after oneClickRead, makes the composition refresh the paged items. The list body comes from
 * PushListContent, which gets the paged items and the screen size in dp. onCreate only passes a
 * system-bar setup block to setContent.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.button.TitleBarWithAction
import com.base.jetpackmvvm.base.compose.BaseActivity
import kotlinx.coroutines.launch
import pullrefresh.PullRefresh
import belteNia.dcloud.R
import belteNia.dcloud.data.state.NotificationViewModel
import theme.AppColors
import logging.Logger2

class NotificationActivity : BaseActivity() {
    /**
     * viewModels() scopes this to the activity, so the paging data and the flags outlive
     * configuration changes such as rotation.
     */
    private val viewModel: NotificationViewModel by viewModels()

    @Composable
    override fun Content() {
        val coroutineScope = rememberCoroutineScope()
        // Turns the paging flow into LazyPagingItems. The title-bar action reads its itemCount,
        // and both the success check and the pull handler call its refresh.
        val mNotificationListItems = viewModel.mNotificationList.collectAsLazyPagingItems()
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Screen width and height in dp, read from the current configuration and only passed
            // on to PushListContent.
            val width = LocalConfiguration.current.screenWidthDp
            val height = LocalConfiguration.current.screenHeightDp
            TitleBarWithAction(
                title = getString(R.string.notification),
                actionText = "",
                actionIcon = R.mipmap.notification_action_icon,
                onRightLoginClick = {
                    // Mark all as read only when the list has entries
                    if (mNotificationListItems.itemCount > 0) {
                        viewModel.oneClickRead()
                    }
                },
                onLeftClick = {
                    onBackPressed()
                }
            )

            // Reload the list after a successful "mark all read"
            if (viewModel.onClickSuccess.value) {
                // This is called during composition, so it runs again on each recomposition while
                // onClickSuccess stays true.
                mNotificationListItems.refresh()

            }

            PullRefresh(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.pageBackground),
                    refreshing = viewModel.refreshStatus.value,
                    onRefresh = {
                        Logger2.log("------->onRefresh")
                        viewModel.refreshStatus.value = true
                        coroutineScope.launch { mNotificationListItems.refresh() }
                    },
                    enabled = true) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.pageBackground)
                            .padding(top = 4.dp),
                        // The rows, then one trailing item picked by the load state: the empty
                        // view, the end-of-list footer, a loading or an error item.
                        content = PushListContent(mNotificationListItems, width, height)
                    )
                }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Both the status and navigation bars get AppColors.barColor and are flagged as light
            // bars.
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = AppColors.barColor,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.barColor
            )
        }
    }


}
