// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.api;

/** A pass-through (custom) message. */
public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", message=" + message + ", extra=" + extra + "}";
    }
}
