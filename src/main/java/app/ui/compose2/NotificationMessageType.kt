/*
 * Gson type token whose subclass keeps NotificationMessage's type available at runtime.
 */
package app.ui.compose2

import cn.jpush.android.api.NotificationMessage
import com.google.gson.reflect.TypeToken

class NotificationMessageType : TypeToken<NotificationMessage>() {
}
