/*
 * Runnable that makes a GroupMemberAdapter re-render from its current data each time it runs.
 */
package app.group;

import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupMemberAdapter;

public final class MemberAdapterRefreshRunnable implements Runnable {
    public final GroupMemberAdapter adapter;

    public MemberAdapterRefreshRunnable(GroupMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.notifyDataSetChanged();
    }
}
