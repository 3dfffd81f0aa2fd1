/*
 * Flips the visibility flag, then passes the head service agreement page address to the navigator
 * from WebNavigator.Holder.get().
 */
package belteNia.dcloud.ui.activity.open_group

import androidx.compose.runtime.MutableState
import jsbridge.WebNavigator

class OpenServiceAgreementAction(private val visible: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        visible.value = !visible.value
        val web = "https://community-app.example/dist/#/HeadServiceAgreement"
        WebNavigator.Holder.get().open(web)
    }
}
