// Stand-in for Bugly's crash reporter (com.tencent.bugly; the served SDK carries native code and reports
// to the Bugly service, a host that can't be had here): keeps the user data it is given and writes
// caught exceptions to the log. Written from the app's calls.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static final Map<String, String> userData = new ConcurrentHashMap<>();
    private static String userId;

    public static class UserStrategy {
        private String appVersion;
        private boolean enableCatchAnrTrace;

        public UserStrategy(Context context) {
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setEnableCatchAnrTrace(boolean enable) {
            this.enableCatchAnrTrace = enable;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "init " + appId + ": no crash report service here, reports go to the log");
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        initCrashReport(context, appId, isDebug);
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void putUserData(Context context, String key, String value) {
        userData.put(key, value == null ? "" : value);
    }

    public static void postCatchedException(Throwable thr) {
        Log.e(TAG, "caught exception, user " + userId + ", data " + userData, thr);
    }
}
