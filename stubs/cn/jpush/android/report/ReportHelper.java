// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.report;

import android.content.Context;
import cn.jpush.android.log.JLogger;

/** Reports an event of a push message; with no push server it only goes to the log. */
public class ReportHelper {
    public static void report(Context context, String msgId, int code, int type) {
        JLogger.info("ReportHelper", "report msgId: " + msgId + ", code: " + code + ", type: " + type);
    }
}
