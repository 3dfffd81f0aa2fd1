/*
 * Shows the community tab as a ViewPager2 of CommunityTabAdapter pages linked to a TabLayout whose
 * tabs carry data-bound custom title views. lazyLoadData builds the pager, attaches the mediator
 * so the tabs exist, gives each tab a custom view, and then limits page changes to tab taps.
 * initObserver registers the comment refresh observer, a tab listener that flips each title
 * binding's isSelected flag, and the add button that opens the post-creation dialog.
 */
package belteNia.dcloud.ui.fragment.tab

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import app.startup.ViewModels as AppViewModels
import app.ui.compose.CommentListRefreshObserver

import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import belteNia.dcloud.R
import belteNia.dcloud.adapter.frg.CommunityTabAdapter
import belteNia.dcloud.databinding.FrgCommunityBinding
import belteNia.dcloud.databinding.ItemCommunityTabTitleBinding
import belteNia.dcloud.ui.dialog.CreatePostDialogFragment
import belteNia.dcloud.ui.base.base.BaseFragment

/**
 * 社区 Tab Fragment。
 *
 * 子 Tab 通过 TabLayout + ViewPager2 切换。
 */
class CommunityFrg : BaseFragment<BaseViewModel, FrgCommunityBinding>() {

    /**
     * Read on first access, so resources are only touched once the fragment is attached; its
     * length sets how many tabs receive custom views.
     */
    private val tabTitles by lazy { resources.getStringArray(R.array.community_tab_titles) }

    override fun getLayoutId(): Int = R.layout.frg_community

    override fun initView() = Unit

    override fun lazyLoadData() {
        binding.mViewPager2.adapter = CommunityTabAdapter(this)

        // The empty configuration lambda leaves tab text unset, because the titles come from the
        // custom views added below; this needs attach to have created the tabs first.
        TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2,
            { _, _ -> },
        ).attach()

        for (index in 0 until tabTitles.size) {
            try {
                // getTabAt yields null when the adapter has fewer pages than titles, and that
                // index is then skipped; any inflation failure is only printed, so the remaining
                // tabs still get their views.
                binding.mTabLayout.getTabAt(index)?.let { tab ->
                    val tabView = DataBindingUtil.inflate<ItemCommunityTabTitleBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_community_tab_title,
                        null, false
                    )
                    // Only the tab at index 0 starts selected; later changes go through
                    // bindTabSelection.
                    tabView.isSelected = index == DEFAULT_TAB_INDEX
                    tabView.mTvTitle.text = tabTitles[index]
                    tabView.executePendingBindings()
                    tab.customView = tabView.root
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.mViewPager2.setCurrentItem(DEFAULT_TAB_INDEX)
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        binding.mViewPager2.offscreenPageLimit = 2

        // 禁用左右滑动切页
        binding.mViewPager2.isUserInputEnabled = false
    }

    override fun initObserver() {
        // Registration waits until the lifecycle reaches CREATED, and the fragment itself is the
        // observer's lifecycle owner.
        lifecycleScope.launchWhenCreated {
            AppViewModels.appViewModel.mCommentListRefreshState.observe(this@CommunityFrg, CommentListRefreshObserver(this@CommunityFrg))
        }

        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bindTabSelection(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                bindTabSelection(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        binding.mIvAdd.setOnClickListener { CreatePostDialogFragment().show(childFragmentManager, "publish") }
    }

    private fun bindTabSelection(tab: TabLayout.Tab, selected: Boolean) {
        // Returns without change when the tab has no custom view or that view has no binding;
        // executePendingBindings applies the flag at once rather than on the next frame.
        val binding = tab.customView?.let {
            DataBindingUtil.getBinding<ItemCommunityTabTitleBinding>(it)
        } ?: return
        binding.isSelected = selected
        binding.executePendingBindings()
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
}
