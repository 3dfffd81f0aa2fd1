// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the one version on Maven Central, 5.1.62, lacks
// the calls the app makes and carries native code): there is no IM service on this host, so this one works
// in memory, in this process, and keeps what the app sets in this run. Written from the app's calls.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMManager {
    /** The IM SDK's error codes for a call before initSDK, a call that needs a login, and an empty argument. */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private final List<V2TIMSDKListener> listeners = new CopyOnWriteArrayList<>();
    /** Every user that logged in during this run. */
    private final Set<String> users = new CopyOnWriteArraySet<>();
    private volatile boolean initialized;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        listeners.remove(listener);
    }

    /** Connects, in process: the listeners hear onConnecting, then onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        for (V2TIMSDKListener listener : listeners) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    /** Logs [userID] in once the SDK is initialised; a user id or signature that is empty is refused. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
        } else if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        } else {
            loginUser = userID;
            users.add(userID);
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Answers the profiles of those of [userIDList] that have logged in during this run. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (notLoggedIn(callback)) return;
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) {
            if (users.contains(id)) infos.add(new V2TIMUserFullInfo(id));
        }
        callback.onSuccess(infos);
    }

    /** Answers [callback] with ERR_SDK_NOT_LOGGED_IN when nobody is logged in. */
    static boolean notLoggedIn(V2TIMValueCallback<?> callback) {
        if (INSTANCE.loginUser != null) return false;
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return true;
    }

    static boolean notLoggedIn(V2TIMCallback callback) {
        if (INSTANCE.loginUser != null) return false;
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return true;
    }
}
