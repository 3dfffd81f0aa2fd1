/*
 * Handles JPush callbacks. Most of them only log, or defer to the base receiver. Notification taps
 * are routed into the app: if MainActivity is not on the ActivityStack, the app is cold-started
 * through LauncherActivity with the serialized message attached. Otherwise, and for every in-app
 * message click, handleClick parses the extras into a PushEntity, opens its detail screen and
 * marks it read. Arrivals of both system and in-app messages ask the shared appViewModel to
 * refresh the notification count.
 */
package belteNia.dcloud.push

import android.content.Context
import android.content.Intent
import app.activities.ActivityStack
import app.startup.ViewModels
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import push.PushDetailNavigator
import belteNia.dcloud.data.bean.PushEntity
import belteNia.dcloud.ui.activity.LauncherActivity
import belteNia.dcloud.ui.activity.MainActivity
import logging.Logger2

internal class PushMessageReceiver : JPushMessageReceiver() {

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Logger2.log("onCommandResult $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Logger2.log("[onMessage] $customMessage")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        // If serializing the message throws, the log shows an empty string instead of the receiver
        // failing.
        val messageJson = try {
            Gson().toJson(message)
        } catch (e: Exception) {
            ""
        }
        Logger2.log("msg notification app click:$messageJson")
        Logger2.log("----------->${ActivityStack.getTopActivity()}")
        // MainActivity missing from the stack means the UI is not running. The raw message is
        // handed to LauncherActivity under "JMessageExtra" instead of being navigated here, and
        // handleClick is skipped for this tap.
        if (!ActivityStack.containsActivity(MainActivity::class.java)) {
            Logger2.log("---------->up launcher activity")
            val intent = Intent(context, LauncherActivity::class.java)
            // The intent is started from a receiver Context rather than an Activity, so it needs
            // its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val str = try {
                Gson().toJson(message)
            } catch (e: Exception) {
                ""
            }
            intent.putExtra("JMessageExtra", str)
            context.startActivity(intent)
            return
        }
        handleClick(message)
    }

    /**
     * Any exception from parsing, navigation or the view model is caught by runCatching and only
     * logged, so a bad payload cannot crash the callback.
     */
    private fun handleClick(notificationMessage: NotificationMessage) {
        kotlin.runCatching {
            val notificationExtras = notificationMessage.notificationExtras
            // Malformed extras become null, and then nothing is navigated or marked read.
            val pushEntity: PushEntity? = try {
                Gson().fromJson(notificationExtras, PushEntityTypeToken().type)
            } catch (e: Exception) {
                null
            }
            Logger2.log("extras msg：$pushEntity")
            // The detail screen is opened first, and only then is the entity's id reported as
            // read.
            pushEntity?.let { push ->
                PushDetailNavigator.navigate(push)
                ViewModels.appViewModel.notificationRead(push.id)
            }
        }.onFailure {
            Logger2.log(it.message.toString())
        }
    }

    /**
     * A system notification arriving does not parse its content; it only triggers a recount in
     * appViewModel.
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        Logger2.log("push msg notification app")
        ViewModels.appViewModel.getNotificationNum()
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Logger2.log("onNotifyMessageDismiss $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Logger2.log("onRegister  $registrationId")
        // The registration id is only logged. The broadcast carries just this action and no
        // extras.
        val intent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Logger2.log("onConnected $isConnected")
    }

    /**
     * This mirrors onNotifyMessageArrived: the base handling runs first, then the count is
     * refreshed.
     */
    override fun onInAppMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageArrived(context, message)
        Logger2.log("push msg in app")
        ViewModels.appViewModel.getNotificationNum()
    }

    /**
     * Unlike onNotifyMessageOpened, an in-app click skips the MainActivity check and goes straight
     * to handleClick.
     */
    override fun onInAppMessageClick(context: Context, message: NotificationMessage) {
        super.onInAppMessageClick(context, message)
        Logger2.log("msg in app click")
        handleClick(message)
    }

    override fun isNeedShowInAppMessage(
        context: Context?,
        message: NotificationMessage?,
        str: String?
    ) = super.isNeedShowInAppMessage(context, message, str)

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Logger2.log("[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Logger2.log("onMultiActionClicked user click notification msg")
        val extras = intent.extras
        // The action value is read from the intent's extras bundle, which the !! requires to be
        // present.
        val nActionExtra = extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        if (nActionExtra == null) {
            Logger2.log("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        when {
            nActionExtra == "my_extra1" -> {
                Logger2.log("[onMultiActionClicked] user click notification msg 0ne")
            }
            nActionExtra == "my_extra2" -> {
                Logger2.log("[onMultiActionClicked] user click notification msg two")
            }
            nActionExtra == "my_extra3" -> {
                Logger2.log("[onMultiActionClicked] user click notification msg three")
            }
            else -> {
                Logger2.log("[onMultiActionClicked] user click notification msg custom")
            }
        }
    }
}
