package belteNia.dcloud.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading2.LoadSirHelper
import app.ui.compose2.ActivityClickDispatcher
import app.ui.compose2.DispatchingObserver
import app.ui.compose2.ListObserver
import app.ui.compose2.OpenDoorReloadAction
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.kingja.loadsir.core.LoadService
import belteNia.dcloud.R
import belteNia.dcloud.adapter.OpenDoorSortAdapter
import belteNia.dcloud.data.bean.SortEntity
import belteNia.dcloud.data.state.OpenDoorViewModel
import belteNia.dcloud.databinding.AtyOpenDoorBinding
import belteNia.dcloud.databinding.OpenDoorFooterBinding
import belteNia.dcloud.ui.base.base.BaseActivity
import belteNia.dcloud.ui.dialog.OpenDoorDialogFragment

/**
 * Door opening: the user's access-control devices of the current community. A tap opens a door
 * (at most once in 5 seconds); with an open-door ad the result shows in [dialog], else in the
 * page's own animation. A long press drags a device to another place, and the new order is saved.
 */
class OpenDoorActivity : BaseActivity<OpenDoorViewModel, AtyOpenDoorBinding>() {

    val viewModel: OpenDoorViewModel get() = mViewModel

    /** The device list; dragging a row reorders the devices. */
    val sortAdapter = OpenDoorSortAdapter()

    lateinit var mLoadSir: LoadService<*>

    /** Shown under the list when there is more than one device. */
    lateinit var mFooterView: OpenDoorFooterBinding

    /** The ad dialog shown while a door opens, when an open-door ad is loaded. */
    val dialog = OpenDoorDialogFragment()

    inner class OpenDoorClickHandler {
        fun onBackClick() {
            finish()
        }

        /** Without a door there is no certified room yet: the room documents page adds one. */
        fun openRooms() {
            startActivity(Intent(this@OpenDoorActivity, RoomDocActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.aty_open_door

    override fun initView() {
        binding.click = OpenDoorClickHandler()
        mFooterView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.open_door_footer, null, false)
        mLoadSir = LoadSirHelper.registerLoadService(binding.mLlContainer, OpenDoorReloadAction(this))
        binding.mRv.layoutManager = LinearLayoutManager(this)
        binding.mRv.adapter = sortAdapter
        sortAdapter.setOnItemClickListener(ActivityClickDispatcher(this, 1))
        sortAdapter.draggableModule.isDragEnabled = true
        sortAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}

            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewModel.sort(sortAdapter.data.mapIndexed { index, device -> SortEntity(device.deviceId, index) })
            }
        })
        binding.mLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.mLlLottie.visibility = View.GONE
            }
        })
    }

    override fun initObserver() {
        viewModel.mDeviceList.observe(this, ListObserver(this, 0))
        viewModel.mPageError.observe(this, DispatchingObserver(this, 0))
        // Without an ad, the page's animation tells the result: 1 opened, -1 failed.
        viewModel.mOpening.observe(this) {
            if (binding.mLlLottie.visibility != View.VISIBLE) return@observe
            when (it.isOpening) {
                1 -> playDoorAnimation(R.raw.opendoor_success, 0)
                -1 -> playDoorAnimation(R.raw.opendoor_fail, 0)
            }
        }
        LoadSirHelper.showDefaultMessage(mLoadSir)
        viewModel.getDeviceList()
        viewModel.getAdData()
    }

    /** The result when no ad is loaded: the opening animation on the page until the answer comes. */
    fun showFallback() {
        binding.mLlLottie.visibility = View.VISIBLE
        playDoorAnimation(R.raw.opendoor_loading, LottieDrawable.INFINITE)
    }

    /** Opens the door of the last attempt again (the ad dialog's retry). */
    fun tryOpenDoorAgain() {
        viewModel.openDoor(viewModel.mLastOpenDoorDeviceId)
    }

    private fun playDoorAnimation(raw: Int, repeatCount: Int) {
        binding.mLottieView.setAnimation(raw)
        binding.mLottieView.repeatCount = repeatCount
        binding.mLottieView.playAnimation()
    }

    override fun onDestroy() {
        viewModel.cancelTimer()
        super.onDestroy()
    }
}
