// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.download;

/** An apk to download: its url, where it goes, and whether the server takes range requests. */
public class DownloadRequest {
    public String url;
    public boolean rangeSupported;
    public boolean resumeEnabled;
    private final String apkName;
    private final String filePath;

    public DownloadRequest(String url, String apkName, String filePath) {
        this.url = url;
        this.apkName = apkName;
        this.filePath = filePath;
    }

    public String getApkName() {
        return apkName;
    }

    public String getFilePath() {
        return filePath;
    }
}
