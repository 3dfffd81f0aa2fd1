/*
 * Waits one second, then requests the app version with flag true.
 */
package app.ui.compose2

import kotlinx.coroutines.delay

import belteNia.dcloud.ui.activity.MainActivity

suspend fun MainVersionCheckCoroutine(activity: MainActivity) {
    delay(1000L)
    activity.mViewModel.getAppVersion(true)
}
