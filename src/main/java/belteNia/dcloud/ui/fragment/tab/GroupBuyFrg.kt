/*
 * Hosts the shopping tab: a Compose header on top, and a ViewPager2 of GroupBuyPageAdapter pages
 * linked to a TabLayout whose tabs get custom two-title views. initView sets things up in order:
 * the header, the adapter, and the mediator attach, which creates the tabs. It then adds a custom
 * view for each title, a preload limit and a GroupBuyTabListener for later selection changes. The
 * view model is scoped to this fragment through viewModels, with the fragment as owner.
 * updateTabStyle, a static extension in the companion, switches which title and indicator a tab
 * shows, using the binding stored on its custom view.
 */
package belteNia.dcloud.ui.fragment.tab

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import app.ui.TabConfigurer
import app.ui.compose.GroupBuyTabListener
import app.ui.compose.GroupBuyTitleContent

import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import belteNia.dcloud.R
import belteNia.dcloud.adapter.GroupBuyPageAdapter
import belteNia.dcloud.data.state.MainGroupBuyViewModel
import belteNia.dcloud.databinding.FrgGroupBuyBinding
import belteNia.dcloud.databinding.ItemShoppingTabTitleBinding
import belteNia.dcloud.ui.base.base.BaseFragment

/**
 * 拼团 / 购物 Tab Fragment。
 *
 * 使用 [MainGroupBuyViewModel]，内嵌 ViewPager2 + TabLayout + 头部（Compose）。
 */
class GroupBuyFrg : BaseFragment<BaseViewModel, FrgGroupBuyBinding>() {

    /** Fragment 级作用域 ViewModel */
    fun createViewModel(): BaseViewModel = viewModel

    /** Shopping tab 标题（用于生成 Tab 标签） */
    private val tabTitles by lazy { resources.getStringArray(R.array.shopping_tab_titles) }

    /** 绑定的 ViewModel 实例 */
    private val viewModel: MainGroupBuyViewModel by viewModels(ownerProducer = { this })

    /** ViewPager2 子页适配器 */
    private val pageAdapter: GroupBuyPageAdapter by lazy { GroupBuyPageAdapter(this) }

    override fun getLayoutId(): Int = R.layout.frg_group_buy

    override fun initView() {
        // 将 Compose 内容挂载到头部容器
        binding.mHeadCompose.setContent {
            // The header content is built from this fragment and then invoked inside the Compose
            // block.
            GroupBuyTitleContent(this)()
        }

        // --- ViewPager2 + TabLayout ---
        binding.mViewPager2.adapter = pageAdapter

        // 使用 TabLayoutMediator 绑定，实际标签由下方自定义视图生成
        TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2,
            TabConfigurer(1),
        ).attach()

        // 自定义 Tab 视图（含选中态指示器）
        tabTitles.forEachIndexed { index, title ->
            try {
                // Runs after the mediator attach that created the tabs; an index with no tab is
                // skipped, and exceptions are only printed so later tabs are still set up.
                binding.mTabLayout.getTabAt(index)?.let { tab ->
                    DataBindingUtil.inflate<ItemShoppingTabTitleBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_shopping_tab_title,
                        null,
                        false
                    ).apply {
                        isSelected = index == 0
                        mTvTitle.text = title
                        // Both titles hold the same text; updateTabStyle only switches which one
                        // is visible.
                        mTvMediumTitle.text = title
                        executePendingBindings()
                        // The root keeps its data binding, which updateTabStyle later gets back
                        // through getBinding.
                        tab.customView = root
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 预加载全部页面
        binding.mViewPager2.offscreenPageLimit = tabTitles.size

        // Tab 切换时更新自定义 Tab 视图的样式
        binding.mTabLayout.addOnTabSelectedListener(GroupBuyTabListener(this))
    }

    fun observeViewModel(viewModel: BaseViewModel) {
        viewModel as MainGroupBuyViewModel
    }

    companion object {
        /**
         * 根据选中状态更新自定义 Tab View 的样式。
         *
         * - 选中态：显示 mTvMediumTitle + 指示条（mIndicator）
         * - 非选中态：显示普通标题（mTvTitle）+ 隐藏指示条
         */
        @JvmStatic
        fun GroupBuyFrg.updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
            // Nothing happens if the tab has no custom view or the view was not inflated through
            // data binding.
            tab.customView?.let { view ->
                DataBindingUtil.getBinding<ItemShoppingTabTitleBinding>(view)?.apply {
                    if (isSelected) {
                        mTvTitle.visibility = View.GONE
                        mTvMediumTitle.visibility = View.VISIBLE
                        mIndicator.visibility = View.VISIBLE
                    } else {
                        mTvTitle.visibility = View.VISIBLE
                        mTvMediumTitle.visibility = View.GONE
                        // INVISIBLE rather than GONE keeps the indicator's space, so the tab
                        // height stays the same when the selection moves. For example, moving from
                        // tab 0 to tab 1 hides tab 0's medium title and indicator and shows tab
                        // 1's.
                        mIndicator.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
