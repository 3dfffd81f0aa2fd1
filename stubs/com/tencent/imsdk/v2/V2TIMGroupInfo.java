// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the one version on Maven Central, 5.1.62, lacks
// the calls the app makes and carries native code): there is no IM service on this host, so every call
// that needs the server answers with an error. Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private String groupID;
    private String groupName;

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
