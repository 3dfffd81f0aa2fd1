package app.ui.compose2

import kotlinx.coroutines.delay

import belteNia.dcloud.ui.activity.MainActivity

suspend fun FragmentActivityLoader(activity: MainActivity) {
    // Waits for the first screen, then loads the home activity and the new-user coupons; their
    // observers in MainActivity raise the popups.
    delay(1000L)
    activity.mViewModel.getHomeActivity()
    activity.mViewModel.getHomeCoupon()
}
