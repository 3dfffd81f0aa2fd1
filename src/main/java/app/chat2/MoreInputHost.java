/*
 * Declares one method, replaceMoreInput, which takes a View.OnClickListener.
 */
package app.chat2;

import android.view.View;

public interface MoreInputHost {
    void replaceMoreInput(View.OnClickListener onClickListener);
}
