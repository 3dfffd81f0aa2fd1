// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the one version on Maven Central, 5.1.62, lacks
// the calls the app makes and carries native code): there is no IM service on this host, so this one works
// in memory, in this process, and keeps what the app sets in this run. Written from the app's calls.
package com.tencent.imsdk.v2;

/** A chat message; a custom one carries the app's content in its custom element. */
public class V2TIMMessage {
    private V2TIMCustomElem customElem;
    private String path;

    V2TIMMessage(V2TIMCustomElem customElem, String path) {
        this.customElem = customElem;
        this.path = path;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
