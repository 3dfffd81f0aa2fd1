/*
 * Downloads one byte range of a remote file over HTTP into a local file and reports progress and
 * the final outcome through a DownloadListener. The constructor copies the URL, paths and range
 * from a DownloadRequest. It turns on Range requests only when the request both supports ranges
 * and has resume enabled. download() runs connect-read-write attempts and retries up to five more
 * times with a five-second pause between them. pause(), resume(), cancel() and cancelByError() set
 * volatile flags that the read loops check between buffers, and isStarting() and isPaused() read
 * the state that download() writes.
 */
package cn.jpush.android.download;

import cn.jpush.android.log.JLogger;
import cn.jpush.android.util.AbstractTask;
import cn.jpush.android.util.IoUtils;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * InApp 下载任务线程类
 * */
public class DownloadThread extends AbstractTask {

    private static final String TAG = "InAppDownloadThread";

    private int index; // 任务索引
    private int startPos; // 开始位置
    private int endPos; // 结束位置
    private String url; // 下载链接
    private String apkName;
    private String filePath;
    private boolean resumable; // 是否支持断点续传
    /**
     * download() writes 3 while an attempt runs, 4 when paused, 6 when cancelled, 7 when completed
     * and 8 on error; isStarting() and isPaused() test for 3 and 4.
     */
    private volatile int state; // 任务状态：开始、暂停、完成
    private volatile boolean errored; // 出错标识
    private volatile boolean cancelled; // 取消标识
    private volatile boolean paused; // 暂停标识
    private DownloadListener listener;
    /**
     * 下载状态回调
     */
    public interface DownloadListener {
        void onProgress(int index, int len, boolean progressReliable);
        void onComplete(int index);
        void onError(int index, String msg);
        void onPause(int index);
        void onCancel(int index);
        void onRetry(int index);
    }

    public DownloadThread(DownloadRequest request, int index, int startPos, int endPos, DownloadListener listener) {
        taskName = TAG;
        url = request.url;
        this.index = index;
        this.startPos = startPos;
        this.endPos = endPos;
        this.apkName = request.getApkName();
        this.filePath = request.getFilePath();
        this.listener = listener;

        // Both conditions must hold; otherwise every attempt asks for the whole resource from
        // offset 0 and ignores startPos and endPos.
        this.resumable = request.rangeSupported && request.resumeEnabled;
    }

    /**
     * 下载
     */
    @Override
    public void download() {
        boolean progressReliable = false;
        // Local copy that grows as bytes are written, so a resumable retry continues from the last
        // written byte while the field keeps the original start.
        int startPos = resumable ? this.startPos : 0;
        File file;
        HttpURLConnection conn;
        RandomAccessFile raf;
        InputStream is;
        int responseCode = 0;
        // lastStartPos records how far a non-resumable attempt got before it failed; tryTimes
        // counts the retries already made.
        int lastStartPos = 0;
        int tryTimes = 0;
        while (true) {
            try {
                file = new File(filePath);
                is = null;
                raf = null;
                conn = null;
                state = 3; // 开始
                try {
                    JLogger.debug(TAG, "start downloadUrl: " + url);
                    final URL url = new URL(this.url);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    // Without a range the file is written from offset 0.
                    int seekPos = 0;
                    if (resumable) {
                        // Asks for bytes from the current position up to endPos inclusive; for
                        // example, startPos 1000 and endPos 1999 send bytes=1000-1999.
                        conn.setRequestProperty("Range", "bytes="
                                + startPos + "-" + this.endPos);// 设置获取实体数据的范围
                        JLogger.verbose(TAG, "use range download, startPos: " + startPos + ", endPos: " + endPos);
                        seekPos = startPos;
                    }
                    conn.connect();
                    // 以随机读写的方式打开文件

                    raf = new RandomAccessFile(file, "rwd");
                    raf.seek(seekPos);
                    responseCode = conn.getResponseCode();
                    conn.getContentLength();
                    progressReliable = true; // 标示进度是否可靠
                    // 206 means the server honoured the Range header, so data is written at the
                    // offset seeked above.
                    if (responseCode == 206) { // 返回部分数据
                        byte[] buff = new byte[1024 * 10];
                        is = conn.getInputStream();
                        int l;
                        while ((l = is.read(buff)) != -1) {
                            // 本次任务被暂停或者取消，跳出循环
                            if (paused || cancelled || errored) {
                                JLogger.warn(TAG, "user interrupt apk download task");
                                if (!paused && file.exists()) {
                                    file.delete();
                                }
                                if (listener != null) {
                                    if (paused) {
                                        state = 4;
                                        listener.onPause(index);
                                    } else if (cancelled) {
                                        state = 6;
                                        listener.onCancel(index);
                                    } else {
                                        state = 8;
                                        listener.onError(index, "cancel manually by error");
                                    }
                                }
                                return;
                            }
                            raf.write(buff, 0, l);
                            startPos += l;
                            if (listener != null) {
                                listener.onProgress(index, l, progressReliable);
                            }
                        }
                    } else if (responseCode == 200) {
                        raf.seek(0);
                        startPos = 0;
                        byte[] buff = new byte[1024 * 10];
                        is = conn.getInputStream();
                        int l;
                        while ((l = is.read(buff)) != -1) {
                            if (cancelled || errored) {
                                JLogger.warn(TAG, "user interrupt apk download task");
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (listener != null) {
                                    if (cancelled) {
                                        state = 6;
                                        listener.onCancel(index);
                                    } else {
                                        state = 8;
                                        listener.onError(index, "cancel manually by error");
                                    }
                                }
                                return;
                            }
                            raf.write(buff, 0, l);
                            startPos += l;
                            // After a failed non-resumable attempt, bytes downloaded again below
                            // the earlier position were already reported. Progress is therefore
                            // flagged unreliable until startPos passes lastStartPos: after a
                            // failure at 5000 bytes, the retry reports unreliable progress at
                            // 3000.
                            if (tryTimes > 0 && startPos < lastStartPos) {
                                progressReliable = false;
                            } else {
                                progressReliable = true;
                            }
                            if (listener != null) {
                                listener.onProgress(index, l, progressReliable);
                            }
                            // 处理暂停状态
                            while (paused) {
                                state = 4;
                                try {
                                    Thread.sleep(30);
                                } catch (InterruptedException e) {
                                    // An interrupt only repeats the wait without checking the
                                    // cancel or error flags.
                                    continue;
                                }
                                // 取消或出错则跳出等待
                                if (cancelled || errored) {
                                    break;
                                }
                            }
                        }
                    } else {
                        // Any status other than 200 or 206 fails at once, without a retry.
                        JLogger.warn(TAG, "download with server error, code: "+ responseCode);
                        state = 8;
                        if (listener != null) {
                            listener.onError(index, "server error:" + responseCode);
                        }
                        return;
                    }

                    // 数据读取结束
                    if (paused) {
                        JLogger.debug(TAG, "download thread -> pause");
                        state = 4; // 暂停
                        if (listener != null) {
                            listener.onPause(index);
                        }
                        return;
                    } else if (cancelled) {
                        JLogger.debug(TAG, "download thread -> cancel");
                        state = 6;
                        if (listener != null) {
                            listener.onCancel(index);
                        }
                        return;
                    } else if (errored) {
                        JLogger.debug(TAG, "download thread -> error");
                        state = 8;
                        if (listener != null) {
                            listener.onError(index, "cancel manually by error");
                        }
                        return;
                    } else {
                        JLogger.debug(TAG, "download thread -> completed");
                        state = 7;
                        if (listener != null) {
                            listener.onComplete(index);
                        }
                        return;
                    }
                } catch (Throwable e) {
                    JLogger.warn(TAG, "download apk, url: " + url + " failed, " + e.getMessage());
                    // A non-resumable file is deleted and the next attempt starts from byte 0,
                    // with the old position saved for the progress check. A resumable attempt
                    // keeps startPos and continues from there.
                    if (!resumable && file.exists()) {
                        file.delete();
                        lastStartPos = startPos;
                        startPos = 0;
                    }

                    // A pause or cancel during a failed attempt ends the thread. An error flag or
                    // a plain failure falls through to the retry logic below.
                    if (paused) {
                        JLogger.warn(TAG, "user pause download task");
                        state = 4; // 暂停
                        if (listener != null) {
                            listener.onPause(index);
                        }
                        return;
                    } else if (cancelled) {
                        JLogger.warn(TAG, "user cancel download task");
                        state = 6;
                        if (listener != null) {
                            listener.onCancel(index);
                        }
                        return;
                    }
                } finally {
                    // Runs on every exit, including the returns above, so the connection, stream
                    // and file are released before any retry.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (is != null) {
                        IoUtils.closeQuietly((Closeable) is);
                    }
                    if (raf != null) {
                        IoUtils.closeQuietly(raf);
                    }
                }
            } catch(Exception e) {
                JLogger.debug(TAG, "http client execute error:"+ e.getMessage());
            } catch (AssertionError e) {
                JLogger.error(TAG, "Catch AssertionError to avoid http close crash - " + e.toString());
            }

            // tryTimes reaches 5 only after five retries, so at most six attempts run before
            // onError.
            if (tryTimes >= 5) {
                JLogger.warn(TAG, "try times: " + tryTimes + " download apk failed.");
                state = 8;
                if (listener != null) {
                    listener.onError(index, "try " + tryTimes + " times steal failed");
                }
                return;
            }
            tryTimes += 1;
            try {
                // Fixed back-off of five seconds; an interrupt only cuts it short.
                Thread.sleep(5 * 1000);
            } catch (InterruptedException e) {
            }
            if (listener != null) {
                listener.onRetry(index);
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        JLogger.debug(TAG, "[pause], index: " + index);
        // In the 206 path this ends the thread at the next buffer; in the 200 path it holds
        // reading until resume().
        paused = true;
    }

    /**
     * 继续
     */
    public void resume() {
        JLogger.debug(TAG, "[resume], index: " + index);
        // Takes effect only while the 200 path is waiting; a 206 thread that has already returned
        // on pause is not restarted here.
        paused = false;
    }

    /**
     * 取消
     */
    public void cancel() {
        JLogger.debug(TAG, "[cancel], index: " + index);
        // Checked between buffers; the download loop then deletes the file and reports onCancel.
        cancelled = true;
        Thread.currentThread().interrupt();
    }

    /**
     * 错误取消
     */
    public void cancelByError() {
        JLogger.debug(TAG, "[cancelByError], index: " + index);
        // When a read loop sees this flag, it reports onError with the message cancel manually by
        // error.
        errored = true;
        Thread.currentThread().interrupt();
    }

    public boolean isStarting() {
        return state == 3;
    }

    public boolean isPaused() {
        return state == 4;
    }
}
