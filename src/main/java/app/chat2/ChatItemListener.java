/*
 * Callbacks for chat message items: clicks, long clicks, frame, child and expand events carry the
 * position, view and CustomMessageBean. Removal passes only the position, and binding passes only
 * the bean.
 */
package app.chat2;

import android.view.View;
import android.widget.FrameLayout;

import message.CustomMessageBean;

public interface ChatItemListener {
    void onItemClick(int position, View view, CustomMessageBean customMessageBean);

    void onItemLongClick(int position, View view, CustomMessageBean customMessageBean);

    void onFrameClick(int position, FrameLayout frame, CustomMessageBean customMessageBean);

    void onItemChildClick(int position, View view, CustomMessageBean customMessageBean);

    void onItemRemoved(int position);

    void onItemBound(CustomMessageBean customMessageBean);

    void onItemExpand(int position, View view, CustomMessageBean customMessageBean);
}
