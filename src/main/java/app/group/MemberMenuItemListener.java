/*
 * Maps a tapped member-menu position to a call on the layout's c, passing layout.d: index 0 adds,
 * index 1 deletes, and any other index does nothing.
 */
package app.group;

import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupMemberLayout;

import menu.MemberMenuDialog;

public final class MemberMenuItemListener implements MemberMenuDialog.OnMenuItemClickListener {
    public final GroupMemberLayout layout;

    public MemberMenuItemListener(GroupMemberLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onMenuItemClick(int i) {
        if (i == 0) {
            // If layout.c is null, the tap is ignored.
            if (layout.c != null) {
                layout.c.addMember(layout.d);
            }
        } else if (i == 1) {
            if (layout.c != null) {
                layout.c.deleteMember(layout.d);
            }
        }
    }
}
