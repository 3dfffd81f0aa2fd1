/*
 * Full-screen image preview that pages through a list of images with a "current/total" counter. A
 * caller uses start, which packs the image list, starting index and local-image flag into Intent
 * extras from the top activity on the stack. initData reads those extras into pictures, a list
 * shared with the adapter, then jumps the banner to the starting index. The page listener keeps
 * the counter in step as the user swipes, and tapping any image closes the screen without
 * animation.
 */
package belteNia.dcloud.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.listener.OnPageChangeListener
import manager.ActivityStackManager
import belteNia.dcloud.R
import belteNia.dcloud.adapter.banner.ImagePreViewBannerAdapter
import belteNia.dcloud.databinding.ActivityPicPreviewBinding
import belteNia.dcloud.ui.base.base.BaseActivity

//图片预览
class PicPreViewActivity : BaseActivity<BaseViewModel, ActivityPicPreviewBinding>() {

    var isLocalData = false      //标识是否是本地图片的标志

    //创建适配器
    val adapter: ImagePreViewBannerAdapter by lazy {
        // Lazy, so the adapter is built on first use in initData, after pictures has been
        // initialised; it holds that same list.
        ImagePreViewBannerAdapter(pictures)
    }

    val pictures: MutableList<String?> = arrayListOf()

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        val currentPosition = intent.getIntExtra("current_position", 0)
        val pir_data: ArrayList<String>? = intent.getStringArrayListExtra("pic_data")
        isLocalData = intent.getBooleanExtra("is_local_data", false)
        mBinding.mBanner.addBannerLifecycleObserver(this).adapter = adapter
        adapter.isLocalData = isLocalData
        // A missing or empty list leaves the banner empty and the counter text unset.
        if (pir_data != null && pir_data.size > 0) {
            pictures.addAll(pir_data)
            adapter.setDatas(pictures)
            mBinding.mBanner.setCurrentItem(currentPosition,false)
            adapter.notifyDataSetChanged()
            // The counter is 1-based: a start index of 2 with 5 pictures shows "3/5".
            mBinding.mTvNum.text = "${currentPosition + 1}/${pictures.size}"
        }
        // A tap on any page closes the preview; passing 0, 0 matches the no-animation opening in
        // start.
        mBinding.mBanner.setOnBannerListener { _, position ->
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fullScreen(true)
            ImmersionBar.hideStatusBar(window)
            init()
        }

    }

    override fun initPageListener() {
        mBinding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Uses the same format as initData, so swiping to index 4 of 5 shows "5/5".
                mBinding.mTvNum.text = "${position + 1}/${pictures.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun getLayoutId() = R.layout.activity_pic_preview


    companion object {
        fun start(
            pictureList: ArrayList<String>,
            currentPosition: Int = 0,
            isLocalData: Boolean = false
        ) {  //isLocalData标识是否是本地图片的标志
            // If no activity is currently tracked, nothing is launched.
            ActivityStackManager.currentActivity()?.let {
                val intent = Intent(it, PicPreViewActivity::class.java)
                val bundle = Bundle().apply {
                    // These keys must match the ones initData reads back.
                    putStringArrayList("pic_data", pictureList)
                    putInt("current_position", currentPosition)
                    putBoolean("is_local_data", isLocalData)
                }
                intent.putExtras(bundle)
                it.startActivity(intent)
                it.overridePendingTransition(0, 0)
            }
        }
    }
}
