/*
 * Submits feedback on click. Empty text only shows a toast. Otherwise the real pictures in the
 * grid are uploaded through the view model, and the feedback is committed directly when there are
 * none.
 */
package app.ui.compose2

import android.view.View

import com.base.jetpackmvvm.base.BaseApp

import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.FeedbackActivity

import util.ToastUtils

class FeedbackSubmitListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.getViewModel().run {
            if (mContent.value.isEmpty()) {
                ToastUtils.show(BaseApp.mContext.getString(R.string.chars_empty_tips))
            } else {
                // Collects paths only when the grid has more than one entry; with one entry or
                // none, commit runs at once. Example: [photo, add tile] has size 2 and yields one
                // path for upLoadPics.
                val local_pic_set = mutableListOf<String>()
                //去遍历本地选择的图片
                if (activity.getPicAdapter().data.size > 1) {
                    activity.getPicAdapter().data.forEach {
                        if (!it.isAddIcon && !it.pic.isNullOrBlank()) {
                            //添加图片上传
                            local_pic_set.add(it.pic!!)
                        }
                    }
                    if (local_pic_set.size > 0) {
                        upLoadPics(local_pic_set)
                    } else {
                        commit()
                    }
                } else {
                    //没有图片直接提交
                    commit()
                }
            }
        }
    }

}
