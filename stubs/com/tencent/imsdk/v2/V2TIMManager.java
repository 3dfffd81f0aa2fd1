// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the one version on Maven Central, 5.1.62, lacks
// the calls the app makes and carries native code): there is no IM service on this host, so every call
// that needs the server answers with an error. Written from the app's calls.
package com.tencent.imsdk.v2;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    /** The error every server call gets here. */
    public static final int ERR_NO_SERVICE = -1;
    static final String NO_SERVICE = "no IM service on this host";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private final List<V2TIMSDKListener> listeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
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

    /** Starts connecting, which fails at once: the listeners hear onConnecting, then onConnectFailed. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        for (V2TIMSDKListener listener : listeners) {
            listener.onConnecting();
            listener.onConnectFailed(ERR_NO_SERVICE, NO_SERVICE);
        }
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        noService(callback);
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    /** Nobody is logged in, as no login succeeds here. */
    public String getLoginUser() {
        return null;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        noService(callback);
    }

    static void noService(V2TIMCallback callback) {
        if (callback != null) callback.onError(ERR_NO_SERVICE, NO_SERVICE);
    }

    static void noService(V2TIMValueCallback<?> callback) {
        if (callback != null) callback.onError(ERR_NO_SERVICE, NO_SERVICE);
    }
}
