// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the one version on Maven Central, 5.1.62, lacks
// the calls the app makes and carries native code): there is no IM service on this host, so every call
// that needs the server answers with an error. Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }
}
