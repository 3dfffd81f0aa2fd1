/*
 * Shows a TabLayout bound to a ViewPager2 whose pages come from CommunityChildPagerAdapter, one
 * page per entry in the BroadCastTypeTitles string array. initView attaches the adapter and a
 * TabLayoutMediator, then gives each tab a data-bound custom title view. The listener set in
 * initObserver toggles that view's isSelected flag through updateTabSelection. Callers set
 * initialTab, hasActivityTab and publishType before the view is created, and the last two decide
 * whether the pager opens on the activity tab or the first tab. Two app-wide LiveData values are
 * observed with observers that receive this fragment.
 */
package belteNia.dcloud.ui.fragment.community

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.observer.CommunityListObserver
import app.observer.EditInfoObserver
import belteNia.dcloud.R
import belteNia.dcloud.adapter.frg.CommunityChildPagerAdapter
import belteNia.dcloud.data.state.HomeViewModel
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.databinding.FrgCommunityChildBinding
import belteNia.dcloud.databinding.ItemCommunityChildTabTitleBinding
import belteNia.dcloud.ui.base.base.BaseFragment
import app.startup.ViewModels
import app.ui.TabConfigurer

class CommunityChildFrg : BaseFragment<HomeViewModel, FrgCommunityChildBinding>() {

    val titles: Array<String> by lazy { resources.getStringArray(R.array.BroadCastTypeTitles) }

    /**
     * Lazy, so initialTab and hasActivityTab are read once, when initView first sets the adapter;
     * later changes to them do not reach it.
     */
    private val adapter by lazy { CommunityChildPagerAdapter(requireActivity(), titles.size, initialTab, hasActivityTab) }

    /** 传给适配器的初始位置 */
    var initialTab: Int = 0

    /** 是否显示活动标签 */
    var hasActivityTab = false

    /** 发布类型 */
    var publishType: Int = 0

    override fun initObserver() {
        // Registration is deferred until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mCommentListRefreshState.observe(this@CommunityChildFrg, CommunityListObserver(this@CommunityChildFrg, 2))
        }
        mBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabSelection(tab, false)
            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabSelection(tab, true)
            }


        })
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mCommunityListIndex.observe(this@CommunityChildFrg, EditInfoObserver(this@CommunityChildFrg, 2))
        }

    }

    /** 更新TabLayout状态 */
    fun updateTabSelection(tab: TabLayout.Tab, selected: Boolean) {
        // A tab without a custom view, or whose view has no data binding, is left unchanged.
        val customView = tab.customView ?: return
        val binding: ItemCommunityChildTabTitleBinding? = DataBindingUtil.getBinding<ItemCommunityChildTabTitleBinding>(customView)
        binding?.isSelected = selected
        binding?.executePendingBindings()
    }


    override fun getLayoutId(): Int {
        return R.layout.frg_community_child
    }

    override fun initView() {
        //初始化VP相关
        mBind.mViewPager2.adapter = adapter

        //初始化TabLayout相关
        TabLayoutMediator(mBind.mTabLayout, mBind.mViewPager2, TabConfigurer(0)).attach()

        // attach must come before this loop because it creates the tabs that getTabAt returns;
        // without it every lookup is null and no title view is set.
        titles.forEachIndexed{ index, _ ->
            try {
                val tabAt: TabLayout.Tab? = mBind.mTabLayout.getTabAt(index)
                tabAt?.let {
                    val tabBinding =
                        DataBindingUtil.inflate<ItemCommunityChildTabTitleBinding>(LayoutInflater.from(context), R.layout.item_community_child_tab_title, null, false)
                    // Only the first tab starts highlighted, to match the pager's default page.
                    tabBinding.isSelected = index == 0
                    tabBinding.mTvTitle.text = titles[index]
                    tabBinding.executePendingBindings()
                    tabAt.customView = tabBinding.root

                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        // A limit equal to the page count keeps every page alive once it has been created.
        mBind.mViewPager2.offscreenPageLimit = titles.size

        // PublishType.Activity.type serves both as the publish type to match and as the tab index.
        // For example, with type 1, tab 1 is highlighted, every other tab is cleared, and the
        // pager jumps there without animation.
        if (hasActivityTab && publishType == PublishType.Activity.type) {
            //初始化TabLayout
            titles.forEachIndexed {index, _ ->
                mBind.mTabLayout.getTabAt(index)?.let {
                    updateTabSelection(it, index == PublishType.Activity.type)
                }
            }
            //调整到指定页面
            mBind.mViewPager2.setCurrentItem(PublishType.Activity.type, false)
        } else {
            mBind.mViewPager2.setCurrentItem(0)
        }

    }

}
