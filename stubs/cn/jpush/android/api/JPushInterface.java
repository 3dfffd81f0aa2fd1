// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import cn.jpush.android.log.JLogger;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean debug) {
        JLogger.debugMode = debug;
    }

    public static void init(Context context) {
        JLogger.debug("JPushInterface", "init: no push server here, this device is not registered");
    }

    public static void setChannel(Context context, String channel) {
        JLogger.debug("JPushInterface", "channel: " + channel);
    }

    /** Empty until a push server registers the device, which never happens here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JLogger.debug("JPushInterface", "alias " + sequence + ": " + alias + " (no push server to tell)");
    }

    public static void deleteAlias(Context context, int sequence) {
        JLogger.debug("JPushInterface", "delete alias " + sequence + " (no push server to tell)");
    }
}
