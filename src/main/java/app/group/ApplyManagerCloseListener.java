/*
 * Click listener that finishes the Activity hosting a group apply-manager layout.
 */
package app.group;

import android.app.Activity;
import android.view.View;

import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupApplyManagerLayout;

public final class ApplyManagerCloseListener implements View.OnClickListener {
    public final GroupApplyManagerLayout layout;

    public ApplyManagerCloseListener(GroupApplyManagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // The instanceof check turns a click into a no-op when the layout's context is not an
        // Activity, instead of failing on the cast.
        if (layout.getContext() instanceof Activity) {
            ((Activity) layout.getContext()).finish();
        }
    }
}
