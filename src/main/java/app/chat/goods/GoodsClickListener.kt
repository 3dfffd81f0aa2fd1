/*
 * Turns any click on the attached view into an app-local broadcast with action "chat_action", type
 * 1 and a fixed text payload.
 */
package app.chat.goods

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class GoodsClickListener: View.OnClickListener {

    override fun onClick(view: View) {
        LocalBroadcastManager.getInstance(view.context).sendBroadcast(
            Intent().apply {
                action = "chat_action"
                putExtra("broadcast_type", 1)
                putExtra("broadcast_data", "哈哈哈哈")
            }
        )
    }
}
