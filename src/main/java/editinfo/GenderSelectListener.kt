/*
 * Passes the picked gender to the edit-info screen's view model.
 */
package editinfo

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 性别选择回调：显示选中的性别并保存到服务器
 */
class GenderSelectListener(private val list: List<String>, private val activity: EditInfoActivity) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Only the first wheel counts: options1 indexes list, so list must match the picker's
        // options.
        activity.viewModel.setGender(list[options1], true)
    }
}
