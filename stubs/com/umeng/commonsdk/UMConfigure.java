// Stand-in for Umeng's analytics setup (com.umeng.commonsdk; the served SDK sends to the Umeng
// service, a host that can't be had here): init and log switch, nothing is sent. Written from the
// app's calls.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        if (logEnabled) Log.i("UMConfigure", "init: no analytics service here, nothing is sent");
    }
}
