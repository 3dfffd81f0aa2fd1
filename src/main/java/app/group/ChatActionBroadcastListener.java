/*
 * Click listener that sends an in-process broadcast with action "chat_action" and an int extra
 * broadcast_type of 2, so only receivers registered with LocalBroadcastManager in the same app get
 * it.
 */
package app.group;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ChatActionBroadcastListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(view.getContext());
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("chat_action");
        intent.putExtra("broadcast_type", 2);
        localBroadcastManager.sendBroadcast(intent);
    }
}
