// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the one version on Maven Central, 5.1.62, lacks
// the calls the app makes and carries native code): there is no IM service on this host, so every call
// that needs the server answers with an error. Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    private String userID;
    private String nameCard;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }
}
