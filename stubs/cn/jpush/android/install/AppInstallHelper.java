// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.install;

import android.content.Context;
import cn.jpush.android.log.JLogger;

public class AppInstallHelper {
    /** Whether installing from unknown sources is checked through the system (API 26+) rather than the permission. */
    public static boolean checkUnknownSources = true;

    public static void onInstallStarted(Context context, String msgId, String downloadDir) {
        JLogger.info("AppInstallHelper", "install started, msgId: " + msgId + ", apk: " + downloadDir);
    }
}
