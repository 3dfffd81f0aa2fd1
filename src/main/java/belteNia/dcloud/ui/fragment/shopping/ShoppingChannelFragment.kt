/*
 * Shows one shopping channel's goods with pull-to-refresh and load-more, backed by the
 * ShoppingViewModel owned by the parent fragment. onViewCreated wires the list, subscribes to the
 * shared list state, a ticker and an app-wide refresh signal, then loads page 1. onPause and
 * onResume switch countDownEnabled and add the hidden time to elapsedTime; these are public for
 * the observers that are handed this fragment.
 */
package belteNia.dcloud.ui.fragment.shopping

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.loading2.LoadSirHelper
import app.shopping.observer.HideProgressAction
import app.shopping.observer.ShoppingRefreshObserver
import app.shopping.observer.SurplusTimeObserver
import app.startup.ViewModels
import app.ui.compose2.DispatchingObserver
import com.kingja.loadsir.core.LoadService
import ui.callback.CallbackAdapter
import belteNia.dcloud.R
import belteNia.dcloud.adapter.ShoppingGoodsAdapter
import belteNia.dcloud.data.state.ShoppingViewModel
import belteNia.dcloud.databinding.FrgShoppingChannelBinding

/**
 * 商城频道商品列表: one page of ShoppingFrg's pager. It shares the parent's ShoppingViewModel, so the
 * list state it observes carries every channel's pages and the channel id picks out its own.
 */
class ShoppingChannelFragment() : Fragment() {

    // Kept in the arguments, so a fragment that the system recreates loads the same channel.
    constructor(channelId: String) : this() {
        arguments = bundleOf("channel_id" to channelId)
    }

    /**
     * This throws if the fragment has no arguments; with arguments but no channel_id key, the id
     * is empty.
     */
    val channelId: String get() = requireArguments().getString("channel_id", "")

    lateinit var binding: FrgShoppingChannelBinding

    lateinit var loadSir: LoadService<*>

    /**
     * This is lazy, so the parent is looked up only on first use, after attachment;
     * requireParentFragment throws if this fragment is not nested.
     */
    val viewModel: ShoppingViewModel by lazy {
        ViewModelProvider(requireParentFragment())[ShoppingViewModel::class.java]
    }

    val adapter: ShoppingGoodsAdapter by lazy { ShoppingGoodsAdapter(arrayListOf(), GoodsDetailLauncher(this)) }

    //当前页码
    var page = 1

    //页面可见时才走倒计时
    var countDownEnabled = false

    //不可见期间经过的毫秒数, 下一次倒计时一并扣除
    var elapsedTime = 0L

    private var pausedAt = 0L

    fun groupAdapter() = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_shopping_channel, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mRv.layoutManager = LinearLayoutManager(context)
        binding.mRv.adapter = adapter
        // Pull-to-refresh reloads page 1 with isFirstLoad false; only the load in onViewCreated
        // passes true.
        binding.mRefreshLayout.setOnRefreshListener { loadData(false) }
        binding.mRefreshLayout.setOnLoadMoreListener { CallbackAdapter(this).onRefresh(it) }
        loadSir = LoadSirHelper.registerLoadService(binding.mRefreshLayout, HideProgressAction(this))

        // Each observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and a new view registers fresh ones.
        viewModel.mListBaseNode.observe(viewLifecycleOwner, DispatchingObserver(this, 1))
        viewModel.mTicker.observe(viewLifecycleOwner, SurplusTimeObserver(this))
        ViewModels.appViewModel.mReFreshAllData.observe(viewLifecycleOwner, ShoppingRefreshObserver(this))
        loadData(true)
    }

    /**
     * 从第一页重新加载本频道商品
     */
    fun loadData(isFirstLoad: Boolean) {
        page = 1
        viewModel.getShoppingList(channelId, isFirstLoad, page)
    }

    override fun onResume() {
        super.onResume()
        // pausedAt stays 0 until the first onPause, so the first resume adds nothing. Example:
        // paused at 10000 ms and resumed at 13500 ms adds 3500 to elapsedTime.
        if (pausedAt > 0) {
            elapsedTime += SystemClock.elapsedRealtime() - pausedAt
        }
        countDownEnabled = true
    }

    override fun onPause() {
        countDownEnabled = false
        // elapsedRealtime keeps counting during deep sleep, so time with the screen off is
        // included.
        pausedAt = SystemClock.elapsedRealtime()
        super.onPause()
    }
}
