/*
 * Shows a city list with a letter side bar and prepares the session for choosing a city.
 * `initObserver` resets bind status and finishes other activities; unless the `from_main_page`
 * extra is true it clears stored user info, clears push notifications when the privacy flag is
 * set, logs out of IM and hides the back button. It then attaches the adapter, links side bar
 * letters to list scrolling and requests the list. `initView` collects `mCityList` and hands each
 * non-empty list to the shared adapter.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import app.im.ImSession
import com.base.jetpackmvvm.base.BaseApp
import app.activities.ActivityStack
import app.ui.compose2.ActivityClickDispatcher
import logging.Logger2
import app.startup.ViewModels.appViewModel as mAppViewModel
import storage.SysStore
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.city.CityListAdapter
import belteNia.dcloud.data.state.BindCommunityViewModel
import belteNia.dcloud.databinding.ActivityChoiceCityBinding
import belteNia.dcloud.databinding.ItemCityHeaderBinding
import belteNia.dcloud.ui.base.base.BaseActivity

/**
 * 选择城市页
 */
class ChoiceCityActivity : BaseActivity<BindCommunityViewModel, ActivityChoiceCityBinding>() {
    //  RV的适配器
    val adapter by lazy { CityListAdapter() }

    //  RecyclerView的布局管理器
    private val layoutManager by lazy { LinearLayoutManager(this) }

    //  创建特殊item的布局
    private val headerBinding by lazy {
        DataBindingUtil.inflate<ItemCityHeaderBinding>(
            LayoutInflater.from(this),
            R.layout.item_city_header,
            null,
            false,
        )
    }

    //  页面总布局ID
    override fun getLayoutId(): Int =
        R.layout.activity_choice_city

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed; the callback body is empty, so any returned result is dropped.
     */
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    /**
     * 初始化视图
     */
    override fun initView() {
        //  操作数据
        lifecycleScope.launchWhenCreated {
            // Empty emissions are skipped, so the adapter keeps whatever list it last showed
            // instead of being cleared.
            mViewModel.mCityList.collect { list ->
                if (list.isNotEmpty()) {
                    //  显示RV数据
                    adapter.setList(list)
                    Logger2.log("city list ok")
                }
            }
        }
        //  设置监听
        adapter.setOnItemClickListener(ActivityClickDispatcher(this, 0))
    }
    /**
     * 初始化数据
     */
    override fun initObserver() {
        mAppViewModel.resetBindCommunityStatus()

        // Defaults to false, so notifications are cleared only once this key has been stored as
        // true.
        val isPrivacyPolicyShow = SysStore.getBoolean("privacy_policy_status", false)
        // A missing extra reads as false and takes the data-clearing, no-back-button path.
        val fromMainPage = intent.getBooleanExtra("from_main_page", false)
        ActivityStack.finishOthers(this)

        if (!fromMainPage) {
            //  清空数据
            mViewModel.clearUseInfo()
            mAppViewModel.clearUseInfo()
            if (isPrivacyPolicyShow) {
                JPushInterface.clearAllNotifications(this)
            }
            //  隐藏返回按钮
            binding.mIncludeToolbar.mIvBack.visibility = View.GONE
            // Runs only on the non-main-page path, together with clearing view model and app user
            // info.
            ImSession.logout()
        } else {
            //  显示返回按钮
            binding.mIncludeToolbar.mIvBack.visibility = View.VISIBLE
        }
        //  设置标题
        binding.mIncludeToolbar.mTvTitle.text = BaseApp.mContext.getString(R.string.choice_city)
        // Set on both paths; when the icon is `GONE` it cannot be tapped, so this only matters
        // when opened from the main page.
        binding.mIncludeToolbar.mIvBack.setOnClickListener { finish() }
        //  初始化RV
        binding.mRv.layoutManager = layoutManager
        binding.mRv.adapter = adapter
        //  关联索引器和SideBar
        binding.mSideBar.setOverlay(binding.mTvLetter)
        //  索引器设置回调监听
        binding.mSideBar.setOnLetterChangedListener { letter ->
            //  根据右侧边栏滚动城市列表
            val position = adapter.getLetterPosition(letter)
            // An offset of 0 puts the item at the returned position at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
        // Requested last, after the adapter is attached to `mRv`, so the emitted list has a view
        // to display in.
        mViewModel.getCityList()
    }
}
