/*
 * Routes a view click by type: 0 runs the create-post click delegate, and any other value closes
 * the login screen.
 */
package app.ui.compose2

import android.view.View

import belteNia.dcloud.ui.activity.CreatePostActivity
import belteNia.dcloud.ui.activity.LoginActivity
import belteNia.dcloud.ui.base.base.BaseActivity

class BaseActivityClickListener(
    private val host: BaseActivity<*, *>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // The host must be a CreatePostActivity here, or the cast throws.
            0 -> {
                (host as CreatePostActivity).getClickDelegate().perform()
            }
            else -> {
                //back
                (host as LoginActivity).finish()
            }
        }
    }

}
