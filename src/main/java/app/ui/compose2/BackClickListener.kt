/*
 * Sends a back-button tap to the host activity's onBackPressed. Kind 0 expects ChoiceCityActivity
 * and any other value expects EditInfoActivity; a mismatched activity throws ClassCastException on
 * click.
 */
package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.base.base.BaseActivity

class BackClickListener(val activity: BaseActivity<*, *>, val kind: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0->{ //城市选择页,返回按钮
                (activity as ChoiceCityActivity).run {
                    onBackPressed()
                }
            }
            else->{ //编辑资料,返回按钮
                (activity as EditInfoActivity).run {
                    onBackPressed()
                }
            }
        }
    }
}
