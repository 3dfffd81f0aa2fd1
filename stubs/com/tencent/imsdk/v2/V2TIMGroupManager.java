// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the one version on Maven Central, 5.1.62, lacks
// the calls the app makes and carries native code): there is no IM service on this host, so this one works
// in memory, in this process, and keeps what the app sets in this run. Written from the app's calls.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps each group's name and its members' name cards as the logged-in user sets them. */
public class V2TIMGroupManager {
    private final Map<String, String> groupNames = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> nameCards = new ConcurrentHashMap<>();

    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        if (V2TIMManager.notLoggedIn(callback)) return;
        nameCards.computeIfAbsent(groupID, id -> Collections.synchronizedMap(new HashMap<>())).put(info.userID, info.nameCard);
        callback.onSuccess();
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (V2TIMManager.notLoggedIn(callback)) return;
        if (info.groupName != null) groupNames.put(info.groupID, info.groupName);
        callback.onSuccess();
    }
}
