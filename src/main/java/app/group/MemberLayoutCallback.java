/*
 * Wraps a GroupMemberLayout as a MemberCallback, keeps the layout in a final field and adds no
 * methods of its own.
 */
package app.group;

import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupMemberLayout;

import callback.MemberCallback;

public final class MemberLayoutCallback implements MemberCallback {
    public final GroupMemberLayout layout;

    public MemberLayoutCallback(GroupMemberLayout layout) {
        this.layout = layout;
    }
}
