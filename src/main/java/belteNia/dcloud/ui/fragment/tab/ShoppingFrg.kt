/*
 * Hosts a shopping screen: a data-bound layout whose Compose view shows ShoppingContent, plus a
 * TabLayout of channel titles built by createTabView. lazyLoadData asks the view model for
 * channels and starts its countdown. initObserver hands the channel list and the app-wide refresh
 * LiveData to ChannelListObserver and HomeDataObserver. Selecting a tab swaps its plain title for
 * the medium title and shows the indicator, and unselecting reverses this. onDestroy cancels the
 * countdown.
 */
package belteNia.dcloud.ui.fragment.tab

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.compose.ShoppingContent
import com.google.android.material.tabs.TabLayout
import groupbuy.ChannelListObserver
import app.ui.compose2.HomeDataObserver
import belteNia.dcloud.BR
import belteNia.dcloud.R
import belteNia.dcloud.adapter.ShoppingPageAdapter
import belteNia.dcloud.data.bean.ShoppingChannelEntity
import belteNia.dcloud.data.state.ShoppingViewModel
import belteNia.dcloud.databinding.FrgShoppingBinding
import belteNia.dcloud.databinding.ItemShoppingTabTitleBinding
import belteNia.dcloud.ui.base.base.BaseFragment
import app.startup.ViewModels

class ShoppingFrg : BaseFragment<ShoppingViewModel, FrgShoppingBinding>() {

    lateinit var pageAdapter: ShoppingPageAdapter

    /**
     * Read by position in createTabView, so a position past its size throws.
     */
    val channels: ArrayList<ShoppingChannelEntity> = arrayListOf()

    // 选中的频道项
    var selectedTitle: String = ""

    override fun getLayoutId(): Int = R.layout.frg_shopping

    val viewModel: ShoppingViewModel get() = mViewModel

    override fun initObserver() {

        // Registers once the lifecycle is at least CREATED, with the fragment as owner, so the
        // observer is removed when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mReFreshAllData.observe(
                this@ShoppingFrg,
                HomeDataObserver(this@ShoppingFrg, 2)
            )
        }

        lifecycleScope.launchWhenCreated {
            mViewModel.mChannelList.observe(
                this@ShoppingFrg,
                ChannelListObserver(this@ShoppingFrg, 1)
            )
        }


        // Tab 选中监听
        mBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 更新选中状态
                updateTabState(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabState(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    override fun initView() {
        bindViewModel(mViewModel)

        // ShoppingContent(this) returns a composable, which is invoked right away inside
        // setContent.
        mBind.mComposeView.setContent {
            ShoppingContent(this)()
        }

    }

    override fun lazyLoadData() {
        mViewModel.getChannel()

        mViewModel.startCountDown()
    }

    // 更新 Tab 选中状态
    fun updateTabState(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs with no custom view, or whose view was not inflated through data binding, are left
        // unchanged.
        val customView = tab.customView ?: return
        val binding: ItemShoppingTabTitleBinding? = DataBindingUtil.getBinding(customView)
        binding?.apply {
            if (isSelected) {
                mTvTitle.visibility = View.GONE
                mTvMediumTitle.visibility = View.VISIBLE
                mIndicator.visibility = View.VISIBLE
            } else {
                mTvTitle.visibility = View.VISIBLE
                mTvMediumTitle.visibility = View.GONE
                // INVISIBLE still reserves the indicator's space, unlike GONE.
                mIndicator.visibility = View.INVISIBLE
            }
        }
    }

    /** Hands the view model to the layout's bindViewModel variable, where the layout has one. */
    private fun bindViewModel(value: ShoppingViewModel) {
        mBind.setVariable(BR.bindViewModel, value)
    }

    override fun onDestroy() {
        // Stops the countdown started in lazyLoadData before the base class tears down.
        mViewModel.cancelTimer()
        super.onDestroy()
    }

    companion object {
        /**
         * 动态生成 Tab 项
         *
         * @param position Tab 项索引
         * @return 自定义 Tab 项的 View
         */
        @JvmStatic
        fun ShoppingFrg.createTabView(position: Int): View {

            // Inflated with no parent, so updateTabState can later recover this binding from a
            // tab's custom view through DataBindingUtil.getBinding.
            val binding: ItemShoppingTabTitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_shopping_tab_title,
                null,
                false
            )
            // Only position 0 starts selected; for example, position 2 gets isSelected false.
            binding.isSelected = position == INITIAL_TAB
            // A null channel title shows as empty text in both title views.
            binding.mTvTitle.text = channels[position].title ?: ""
            binding.mTvMediumTitle.text = channels[position].title ?: ""
            // Applies the isSelected binding now instead of on the next frame.
            binding.executePendingBindings()
            return binding.root
        }

        // 初始选中第一个
        private const val INITIAL_TAB = 0
    }
}
