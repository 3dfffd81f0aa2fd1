package cn.jpush.android.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.install.AppInstallHelper;
import cn.jpush.android.log.JLogger;
import cn.jpush.android.report.ReportHelper;
import cn.jpush.android.util.AndroidUtils;

import java.io.File;
import java.lang.reflect.Method;

public class InstallApkUtils {

    private static final String TAG = "InAppInstallApkUtils";

    /**
     * 获取用户安装状态
     */
    public static int getInstallStatus(Context context) {
        // Stays 0 below API 24, and on API 24 and 25 when checkUnknownSources is set.
        int status = 0;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (Build.VERSION.SDK_INT >= 24) {
            // When unknown sources are not being checked, only AndroidUtils.hasPermission for
            // REQUEST_INSTALL_PACKAGES decides the result: 1280 if it reports true, 1281 if not.
            if (!AppInstallHelper.checkUnknownSources) {
                if (AndroidUtils.hasPermission(context, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                    status = 1280;
                } else {
                    status = 1281;
                }
            } else if (sdkVersion >= 26) {
                boolean canInstall = false;
                if (context != null) {
                    try {
                        // canRequestPackageInstalls gives this app's unknown-source install
                        // setting; an exception leaves canInstall false.
                        canInstall = context.getPackageManager().canRequestPackageInstalls();
                        if (!canInstall) {
                            JLogger.warn(TAG, "user not grant the permission of installing app from unknown source");
                        } else {
                            JLogger.debug(TAG, "user grant the permission of installing app from unknown source");
                        }
                    } catch (Throwable e) {
                        JLogger.warn(TAG, "get can request package install failed, sdk version: " + Build.VERSION.SDK_INT + ", error: " + e.getMessage());
                    }
                }
                // 1286 when installs are allowed and 1285 otherwise, including when the context is
                // null.
                status = canInstall ? 1286 : 1285;
            }
        }
        return status;
    }

    /**
     * api24 以下使用 file:// URI 开启安装
     * @param downloadDir apk文件存放路径
     */
    private static boolean startInstallByUri(Context activity, String downloadDir) {
        boolean isSuccess = false;
        try {

            // 创建 URI
            Uri uri = makeApkUri(new File(downloadDir));
            if (uri != null && activity != null) {
                Intent intent1 = new Intent("android.intent.action.VIEW");
                intent1.setDataAndType(Uri.parse("file://" + downloadDir), "application/vnd.android.package-archive");
                // The new-task flag lets a context that is not an activity start the installer.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent1);
                isSuccess = true;
            }
        } catch (Throwable e) {
            JLogger.warn(TAG, "[startInstall] error, " + e.getMessage());
        }
        return isSuccess;
    }

    /**
     * 通过 FileProvider 开始安装
     * @param downloadDir apk文件存放路径
     */
    private static boolean startInstallByFileProvider(Context activity, String downloadDir) {
        boolean ok = false;

        try {
            Method locMethod;
            Class locClass;
            Uri locUri;
            if (activity != null && !TextUtils.isEmpty(downloadDir)) {
                // The provider class and its authority come from AndroidUtils, so no FileProvider
                // class is linked at compile time and getUriForFile is called statically through
                // reflection.
                ProviderInfo fileProvider = AndroidUtils.getFileProviderInfo(activity);
                if (fileProvider != null) {
                    locClass = Class.forName(fileProvider.name);
                    locMethod = locClass.getMethod("getUriForFile", new Class[]{Context.class, String.class, File.class});
                    String authority = fileProvider.authority;
                    locUri = (Uri) locMethod.invoke(null,new Object[]{activity,authority,new File(downloadDir)});
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                    // installer read the content URI.
                    intent.addFlags(1);
                    intent.setDataAndType(locUri, "application/vnd.android.package-archive");
                    activity.startActivity(intent);
                    ok = true;
                    JLogger.debug(TAG, "[startInstallN] method: " + locMethod.getName() + ", authority: " + authority + ", className: " + fileProvider.name);
                    ok = true;
                }
            }
        } catch (Throwable th) {
            // Any failure in the lookup, the reflection or the launch returns false.
            JLogger.warn(TAG, "[startInstallN] FileProvider start install failed, error: " + th.getMessage());
        }

        return ok;
    }

    /**
     * 创建 APK URI
     */
    private static Uri makeApkUri(File outFile) {
        Uri uri = null;
        try {
            if (outFile != null) {
                // Runs chmod 644 to make the file readable by other processes, and waits for it to
                // exit before the URI is built.
                String[] commands = new String[3];
                commands[0] = "chmod";
                commands[1] = "644";
                commands[2] = outFile.toString();
                ProcessBuilder processBuilder = new ProcessBuilder(commands);
                Process process = processBuilder.start();
                try {
                    process.waitFor();
                } finally {
                    process.destroy();
                }
                uri = Uri.fromFile(outFile);
            }
        } catch (Throwable th) {
            JLogger.warn(TAG, "get apk uri error: " + th.getMessage());
        }
        return uri;
    }

    /**
     * 调用系统浏览器安装
     *
     * @param url 下载链接
     * @param msgId 消息 id
     * @param downloadDir 文件目录
     */
    public static void installViaBrowser(Context context, String url, String msgId, String downloadDir) {
        boolean success = false;
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    // If the stock browser package is missing, the throw sends control to the
                    // generic view intent below, so the user chooses a browser.
                    if (!AndroidUtils.isAppInstalled(context, "com.android.browser")) {
                        JLogger.info(TAG, "install apk not found com.android.browser,user will choose other browser");
                        throw new Throwable("not found com.android.browser,user will choose other browser");
                    }
                    Intent installIntent = new Intent();
                    installIntent.setAction("android.intent.action.VIEW");
                    installIntent.setData(Uri.parse(url));
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                    installIntent.putExtra("infoProvider", "JPush");
                    context.startActivity(installIntent);
                    success = true;
                }
            } catch (Throwable e) {
                try {
                    // Fallback for any failure of the explicit browser launch: a view intent from
                    // AndroidUtils with no fixed component.
                    Intent intent = AndroidUtils.createViewIntent(url, 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("infoProvider", "JPush");
                    context.startActivity(intent);
                    success = true;
                } catch (Throwable ee) {
                    JLogger.warn(TAG, "[installByWeb] start install apk fail by web error:" + ee.getMessage());
                }
            }
        }
        // Reports 1275 when an activity was started and 1274 otherwise, including a null context
        // or an empty url.
        ReportHelper.report(context, msgId, success ? 1275 : 1274, 0);
        if (success) {
            System.currentTimeMillis();
            // Only a started activity passes the message id and file path to AppInstallHelper.
            AppInstallHelper.onInstallStarted(context, msgId, downloadDir);
        }
    }

    /**
     * 开始安装 apk
     *
     * @param context     context.
     * @param downloadDir 文件目录
     */
    public static boolean startInstall(Context context, String downloadDir) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Each route returns false when the launch fails and does not throw.
        if (sdkVersion >= 26) {
            return startInstallApi26(context, downloadDir);
        } else if (sdkVersion >= 24) {
            return startInstallByFileProvider(context, downloadDir);
        } else {
            return startInstallByUri(context, downloadDir);
        }
    }

    /**
     * 开始安装 api26
     * @param context context.
     * @param downloadDir 文件目录
     */
    private static boolean startInstallApi26(Context context, String downloadDir) {
        boolean ok = false;
        try {
            if (context == null) {
                return false;
            }
            boolean reject;
            if (Build.VERSION.SDK_INT >= 26) {
                // The permission result is only logged; installation goes on through the
                // FileProvider route either way.
                reject = !context.getPackageManager().canRequestPackageInstalls();
            } else {
                reject = false;
            }
            if (reject) {
                JLogger.warn(TAG, "need grand permission");
            }
            ok = startInstallByFileProvider(context, downloadDir);
        } catch (Throwable th) {
        }
        return ok;
    }
}
