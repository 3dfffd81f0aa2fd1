/*
 * Supplies the starting village-name state from the current user, or an empty string when there is
 * none.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import belteNia.dcloud.data.bean.UserInfo

internal val VillageStateInitializer: () -> MutableState<String> = {
    val info = app.startup.CurrentUser.userInfo()
    mutableStateOf(info?.villageName ?: "")
}
