/*
 * Click listener that builds and shows a member menu for a GroupMemberLayout. It fills a
 * MemberMenuDialog with an add entry and, when layout.d allows deleting members, a delete entry.
 * It then attaches a MemberMenuItemListener that maps the chosen position back to the layout.
 * Nothing happens while layout.d is null.
 */
package app.group;

import android.app.Dialog;
import android.view.View;

import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupMemberLayout;

import java.util.ArrayList;

import menu.MemberMenuDialog;

public final class MemberMenuClickListener implements View.OnClickListener {
    public final GroupMemberLayout layout;

    public MemberMenuClickListener(GroupMemberLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        if (layout.d != null) {
            MemberMenuDialog memberMenuDialog = new MemberMenuDialog(layout.getContext());
            ArrayList arrayList = new ArrayList();
            String string = layout.getResources().getString(belteNia.dcloud.R.string.member_menu_add);
            String string2 = layout.getResources().getString(belteNia.dcloud.R.string.member_menu_delete);
            // Order matters here: the add entry is always index 0 and the optional delete entry is
            // index 1, which is how MemberMenuItemListener picks the action.
            arrayList.add(string);
            if (layout.d.canDeleteMembers()) {
                arrayList.add(string2);
            }
            // The dialog's item list is replaced rather than appended to, so repeated clicks do
            // not stack duplicate entries.
            memberMenuDialog.items.clear();
            memberMenuDialog.items.addAll(arrayList);
            memberMenuDialog.setOnClickListener(new MemberMenuItemListener(layout));
            Dialog dialog = memberMenuDialog.dialog;
            // Only a dialog that exists and is not already visible is shown; the adapter is
            // notified first so that the new items are drawn.
            if (dialog != null && !dialog.isShowing()) {
                memberMenuDialog.adapter.notifyDataSetChanged();
                memberMenuDialog.dialog.show();
            }
        }
    }
}
