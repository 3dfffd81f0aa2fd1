/*
 * Drives the post form bound to activity_publish with a CreatePostViewModel. initView wires the
 * toolbar include, the two switches, the Compose goods block and a three-column picture grid, and
 * reads the post type and goods data from the intent. initObserver collects two flows. Every url
 * list after the first one calls publish, and a success status notifies the app-wide view model
 * and closes the screen. The start, end and deadline times share one time picker, with timeField
 * choosing the target before the picker is shown. initPicker must run before dateTimePicker or
 * showDateTimePicker is used.
 */
package belteNia.dcloud.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.startup.ViewModels
import app.ui.compose2.BaseActivityClickListener
import app.ui.compose2.CreatePostBackClickListener
import app.ui.compose2.CreatePostCheckListener
import app.ui.compose2.CreatePostPicClickListener
import app.ui.compose2.GoodsShareLambda
import app.ui.compose2.PostTypeCheckListener
import app.ui.compose2.PublishClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import belteNia.dcloud.R
import belteNia.dcloud.adapter.FeedbackPicAdapter
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.data.state.CreatePostViewModel
import belteNia.dcloud.data.type.PublishStatus
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.databinding.ActivityPublishBinding
import belteNia.dcloud.ui.base.base.BaseActivity

/**
 * 发帖: text, second-hand, activity, auction and goods-share posts. Started with the extras "type"
 * (a PublishType code), "title" (the toolbar title) and, for goods sharing, "goods_share_data".
 * Pictures are uploaded first; the post is saved with the uploaded urls.
 */
class CreatePostActivity : BaseActivity<CreatePostViewModel, ActivityPublishBinding>() {

    /**
     * Public typed alias for the base class's mViewModel.
     */
    val viewModel: CreatePostViewModel get() = mViewModel

    //选图列表, the "add" entry always last while fewer than nine pictures are picked
    val adapter: FeedbackPicAdapter by lazy { FeedbackPicAdapter() }

    //相册权限的请求码
    val imgCode = 1001

    //仅本小区可见
    var isOptionChecked = false

    /**
     * Null until initPicker runs.
     */
    var picker: TimePickerView? = null

    /**
     * Throws NullPointerException if read before initPicker has run.
     */
    val dateTimePicker: TimePickerView get() = picker!!

    //正在选择的时间
    var timeField = TimeField.START_TIME

    /**
     * Values are epoch milliseconds from Date.time. 0 means the time was never picked, and publish
     * sends it as is.
     */
    var startTime = 0L
    var endTime = 0L
    var registrationDeadline = 0L

    /**
     * Lazy, so the one handler bound to the layout is also the one returned by getClickDelegate.
     */
    private val clickHandler by lazy { CreatePostClickHandler(this) }

    fun getPicAdapter() = adapter

    fun getClickDelegate() = clickHandler

    override fun getLayoutId() = R.layout.activity_publish

    override fun initView() {
        binding.viewModel = viewModel
        binding.click = clickHandler
        binding.include.bindViewModel = viewModel
        // A missing title extra leaves the toolbar title empty.
        binding.include.mTvTitle.text = intent.getStringExtra("title") ?: ""
        binding.include.mIvBack.setOnClickListener(CreatePostBackClickListener(this))
        binding.include.mTvRight.setOnClickListener(BaseActivityClickListener(this, 0))
        // A missing type extra falls back to the Common post type.
        viewModel.mPostType.set(intent.getIntExtra("type", PublishType.Common.type))
        (intent.getParcelableExtra<GoodsShareEntity>("goods_share_data"))?.let { viewModel.setGoodsShareData(it) }

        // The flag is seeded from the switch's initial state before the listener is attached for
        // later changes.
        isOptionChecked = binding.mIvSwitch.isChecked
        binding.mIvSwitch.setOnCheckedChangeListener(CreatePostCheckListener(this))
        binding.mIvAuctionSwitch.setOnCheckedChangeListener(PostTypeCheckListener(this))
        binding.mComposeGoods.setContent { GoodsShareLambda(this)() }

        binding.mRv.layoutManager = GridLayoutManager(this, 3)
        binding.mRv.adapter = adapter
        // The grid is seeded with one entry (empty path, flag true) before any picture is picked.
        adapter.addData(FeedbackEntity("", true))
        // Only the picture and delete views of each cell report clicks to
        // CreatePostPicClickListener.
        adapter.addChildClickViewIds(R.id.iv_pic, R.id.iv_delete)
        adapter.setOnItemChildClickListener(CreatePostPicClickListener(this))
    }

    override fun initObserver() {
        // The uploaded urls arrive here; the post is saved with them.
        lifecycleScope.launch {
            // drop(1) ignores the first value collected, so publish never runs with it; only later
            // url lists are saved as posts.
            viewModel.mPics.drop(1).collect { publish(it) }
        }
        lifecycleScope.launch {
            viewModel.mPublishStatus.collect {
                if (it == PublishStatus.PublishSuccess) {
                    // mPostType.get()!! throws if the type has been cleared; initView sets it from
                    // the intent.
                    ViewModels.appViewModel.notifyCommentListRefresh(viewModel.mPostType.get()!!, isOptionChecked)
                    finish()
                }
            }
        }
    }

    /**
     * Saves the post with the given picture urls; the view model checks the fields of the type.
     */
    fun publish(pics: List<String>) {
        // villageId comes from the app-wide user info. If that value is null, the !! throws here.
        viewModel.publishCommunity(
            isOptionChecked, viewModel.mPostType.get()!!,
            ViewModels.appViewModel.mUserInfo.value!!.villageId,
            startTime, endTime, registrationDeadline, pics
        )
    }

    fun initPicker() {
        // The callback runs when returnData is called, and timeField decides which field receives
        // the date.
        picker = TimePickerBuilder(this) { date, _ -> onTimePicked(date) }
            .setLayoutRes(R.layout.pickerview_time) { v ->
                v.findViewById<View>(R.id.tvFinish).setOnClickListener {
                    // returnData hands the selected date to the callback before the dialog is
                    // dismissed.
                    dateTimePicker.returnData()
                    dateTimePicker.dismiss()
                }
                v.findViewById<View>(R.id.ivCancel).setOnClickListener { dateTimePicker.dismiss() }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()
    }

    private fun onTimePicked(date: Date) {
        // Formatting stops at minutes. A date at 14:05:59 shows as 14:05, while the stored millis
        // keep the seconds.
        val text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        // The when covers all three TimeField values, so each pick lands in exactly one field and
        // its label.
        when (timeField) {
            TimeField.START_TIME -> {
                startTime = date.time
                binding.mTvAuctionStartTime.text = text
            }
            TimeField.END_TIME -> {
                endTime = date.time
                binding.mTvAuctionEndTime.text = text
            }
            TimeField.ACTIVITY_SIGN_UP_END_TIME -> {
                registrationDeadline = date.time
                binding.mTvActivityDeadline.text = text
            }
        }
    }

    /**
     * Click target of the layout; its perform() is the toolbar's publish button.
     */
    class CreatePostClickHandler(val activity: CreatePostActivity) {
        fun perform() {
            // A new listener is built on each call and given the toolbar's right view as the
            // clicked view.
            PublishClickListener(activity, PublishClickListener.TYPE_CREATE_POST_ACTIVITY)
                .onClick(activity.binding.include.mTvRight)
        }
    }

    //时间选择器当前填写的字段
    enum class TimeField {
        START_TIME,
        END_TIME,
        ACTIVITY_SIGN_UP_END_TIME
    }

    companion object {
        /**
         * Lays the shown picker dialog along the bottom edge at full width.
         */
        @JvmStatic
        fun showDateTimePicker(activity: CreatePostActivity) {
            val picker = activity.dateTimePicker
            // Returns early when the picker has no dialog.
            val dialog = picker.dialog ?: return
            picker.dialogContainerLayout.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            // The content container and the window are both set to bottom gravity and full width,
            // so the picker sits along the screen bottom instead of in the center.
            dialog.window?.let { window ->
                window.setWindowAnimations(R.style.AppTheme_PickerView_Views_Anim)
                window.setGravity(Gravity.BOTTOM)
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
        }
    }
}
