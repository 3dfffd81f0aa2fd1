// Stand-in for the JPush SDK (cn.jpush.android; not on Maven Central, and a push host that can't be had
// here): no push server registers this device, so it gets no registration id and no pushes arrive
// except the broadcasts the receiver is sent. Written from the app's calls.
package cn.jpush.android.api;

/** The result of a tag, alias or mobile number operation. */
public class JPushMessage {
}
