/*
 * Click listener that closes the screen hosting a GroupInfoLayout by finishing the layout's
 * context as an Activity.
 */
package app.group;

import android.app.Activity;
import android.view.View;

import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupInfoLayout;

public final class GroupInfoFinishListener implements View.OnClickListener {
    public final GroupInfoLayout layout;

    public GroupInfoFinishListener(GroupInfoLayout layout) {
        this.layout = layout;
    }

    /**
     * The context is cast without a type check, so the layout must sit directly in an Activity.
     */
    @Override
    public final void onClick(View view) {
        ((Activity) layout.getContext()).finish();
    }
}
