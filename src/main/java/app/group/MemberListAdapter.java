/*
 * Adapter that turns a list of MemberItem entries into rows, each with an icon and a display name.
 * getView inflates a row only when none is recycled, keeps its child views in a ViewHolder stored
 * in the view's tag, and rebinds every row it returns. Entries with two special member types
 * become add or delete action cells. Clicks on those cells go to the shared MemberActionListener
 * together with the adapter's current groupInfo.
 */
package app.group;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import java.util.ArrayList;

import model.GroupInfo;
import model.MemberItem;
import permission.MemberPermissions;
import callback.MemberActionListener;

public final class MemberListAdapter extends BaseAdapter {
    /**
     * Receives add and delete requests from the action cells; when it is null, those clicks do
     * nothing.
     */
    public MemberActionListener listener;

    public GroupInfo groupInfo;

    public MemberPermissions permissions;

    /**
     * Raw list that must hold only MemberItem objects, because getItem and getView cast every
     * element.
     */
    public ArrayList items = new ArrayList();

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return (MemberItem) items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no row can be recycled, so one is inflated and its child views are
        // cached in the tag. Otherwise the cached holder is reused and findViewById is skipped.
        if (view == null) {
            view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(belteNia.dcloud.R.layout.group_member_item, viewGroup, false);

            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) view.findViewById(belteNia.dcloud.R.id.group_member_icon);
            viewHolder.title = (TextView) view.findViewById(belteNia.dcloud.R.id.group_member_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        MemberItem memberItem = (MemberItem) items.get(i);
        ImageLoader.loadImage(viewHolder.icon, memberItem.iconUrl);
        // The name falls back from name card to nickname to account. An empty string is set
        // explicitly so that a recycled row never keeps the previous member's name.
        if (!TextUtils.isEmpty(memberItem.nameCard)) {
            viewHolder.title.setText(memberItem.nameCard);
        } else if (!TextUtils.isEmpty(memberItem.nickName)) {
            viewHolder.title.setText(memberItem.nickName);
        } else if (!TextUtils.isEmpty(memberItem.account)) {
            viewHolder.title.setText(memberItem.account);
        } else {
            viewHolder.title.setText("");
        }

        // The click listener and icon background are cleared first because a recycled row may have
        // been an action cell, and an ordinary member must not inherit its handler or look.
        view.setOnClickListener(null);
        viewHolder.icon.setBackground(null);
        int memberType = memberItem.memberType;
        // Type -100 gets the add icon and calls addMember, and type -101 gets the delete icon and
        // calls deleteMember; the drawable replaces the avatar loaded above.
        if (memberType == -100) {
            viewHolder.icon.setImageResource(belteNia.dcloud.R.drawable.member_add_icon);
            viewHolder.icon.setBackgroundResource(belteNia.dcloud.R.drawable.member_action_bg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // listener and groupInfo are read when the click happens, not when the row is
                    // bound, so later assignments to these fields apply to rows already shown.
                    if (listener != null) {
                        listener.addMember(groupInfo);
                    }
                }
            });
        } else if (memberType == -101) {
            viewHolder.icon.setImageResource(belteNia.dcloud.R.drawable.member_delete_icon);
            viewHolder.icon.setBackgroundResource(belteNia.dcloud.R.drawable.member_action_bg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (listener != null) {
                        listener.deleteMember(groupInfo);
                    }
                }
            });
        }
        return view;
    }

    public final class ViewHolder {
        public ImageView icon;
        public TextView title;
    }
}
