/*
 * Dispatches on a type code. Type 0 reruns the activity's initData and ignores the value. Any
 * other code treats the value as a result entity and closes the post detail screen.
 */
package app.observer

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.base.jetpackmvvm.base.activity.BaseVmActivity
import belteNia.dcloud.data.state.bean.CommonUiEntity
import belteNia.dcloud.ui.activity.PostDetailActivity

class PostDetailObserver(val activity: AppCompatActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> { // BaseVmActivity
                val activity = this.activity as BaseVmActivity<*>
                activity.initData()
            }
            else -> { // PostDetailActivity
                val activity = this.activity as PostDetailActivity
                val entity = value as CommonUiEntity
                // The screen closes only for a successful result whose id matches this activity's
                // postId; results for other posts are ignored.
                if (entity.isSuccess && entity.id == activity.postId) {
                    activity.finish()
                }
            }
        }
    }
}
