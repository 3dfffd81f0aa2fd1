package belteNia.dcloud.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.compose2.FeedbackBackListener
import app.ui.compose2.FeedbackPermissionCallback
import app.ui.compose2.FeedbackSubmitListener
import com.base.jetpackmvvm.base.BaseApp
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import belteNia.dcloud.adapter.FeedbackPicAdapter
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.data.state.FeedbackViewModel
import belteNia.dcloud.data.type.PublishStatus
import belteNia.dcloud.databinding.ActivityFeedbackBinding
import belteNia.dcloud.ui.base.base.BaseActivity

/**
 * Feedback / report an issue: a text of up to 500 characters and up to 9 pictures. The pictures are
 * uploaded first; the feedback is then saved with their urls.
 */
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    /** The picture grid; its last entry is the "add" icon while fewer than 9 pictures are chosen. */
    val adapter = FeedbackPicAdapter()

    fun getPicAdapter() = adapter

    fun getViewModel() = mViewModel

    /** Request code of a repeated permission request for the pictures. */
    fun getRequestImageCode() = REQUEST_IMAGE_CODE

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        binding.viewModel = mViewModel
        binding.include.mTvTitle.text = BaseApp.mContext.getString(R.string.feedback_title)
        binding.include.mIvBack.setOnClickListener(FeedbackBackListener(this))
        binding.mBtCommit.setOnClickListener(FeedbackSubmitListener(this))
        binding.mRv.layoutManager = GridLayoutManager(this, 3)
        binding.mRv.adapter = adapter
        adapter.addData(FeedbackEntity("", true))
        adapter.addChildClickViewIds(R.id.iv_pic, R.id.iv_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                adapter.removeAt(position)
                // A full grid has no add icon; removing a picture brings it back.
                if (adapter.data.none { it.isAddIcon }) adapter.addData(FeedbackEntity("", true))
            } else if (adapter.data[position].isAddIcon) {
                XXPermissions.with(this).run {
                    permission(Permission.CAMERA)
                    permission(Permission.Group.STORAGE)
                    request(FeedbackPermissionCallback(this@FeedbackActivity))
                }
            }
        }
    }

    override fun initObserver() {
        // The uploaded urls arrive here; the feedback is saved with them.
        lifecycleScope.launch {
            mViewModel.mPics.drop(1).collect { mViewModel.commit(it) }
        }
        lifecycleScope.launch {
            mViewModel.mPublishStatus.collect {
                if (it == PublishStatus.PublishSuccess) finish()
            }
        }
    }

    companion object {
        const val REQUEST_IMAGE_CODE = 0x101
    }
}
