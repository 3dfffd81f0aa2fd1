// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.log;

import android.util.Log;

/** The SDK's log: verbose and debug lines only in debug mode. */
public class JLogger {
    public static volatile boolean debugMode;

    public static void verbose(String tag, String msg) {
        if (debugMode) Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (debugMode) Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
