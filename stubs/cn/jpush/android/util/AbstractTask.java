// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.util;

/** A named piece of SDK work run on a thread: run() does download(). */
public abstract class AbstractTask implements Runnable {
    protected String taskName;

    public abstract void download();

    @Override
    public void run() {
        download();
    }
}
