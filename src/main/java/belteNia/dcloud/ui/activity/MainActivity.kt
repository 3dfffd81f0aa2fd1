/*
 * Hosts the app's five main tabs as pages of a ViewPager2 that changes page only through the
 * bottom navigation view, and recolours the status bar for each tab. The activity runs a one-time
 * SDK setup on first launch and reads a push-notification payload from the launch intent's extras
 * by reflection. That payload is parsed in two Gson stages and then used for navigation. Later
 * intents arrive through onNewIntent and are routed to tabs from web or push extras, and a local
 * "chat_action" receiver stays registered from onCreate until onDestroy.
 */
package belteNia.dcloud.ui.activity

import app.activities.ActivityStack
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.startup.CurrentUser
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.compose2.FragmentActivityLoader
import app.ui.compose2.HomeDataObserver
import app.ui.compose2.LongClickListener
import app.ui.compose2.MainContentLambda
import app.ui.compose2.MainVersionCheckCoroutine
import app.ui.compose2.SwitchObserver
import cn.jpush.android.api.NotificationMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import push.PushDetailNavigator
import receiver.ChatBroadcastReceiver
import belteNia.dcloud.R
import belteNia.dcloud.adapter.frg.MainPageAdapter
import belteNia.dcloud.data.bean.PushEntity
import belteNia.dcloud.data.state.HomeViewModel
import belteNia.dcloud.data.type.JumpType
import belteNia.dcloud.databinding.ActivityMainBinding
import belteNia.dcloud.ui.base.base.BaseActivity
import belteNia.dcloud.ui.fragment.tab.CommunityFrg
import belteNia.dcloud.ui.fragment.tab.GroupBuyFrg
import belteNia.dcloud.ui.fragment.tab.HomeFrg
import belteNia.dcloud.ui.fragment.tab.MineFrg
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg
import app.startup.SdkInitializer.initSdks
import app.startup.ViewModels.appViewModel
import storage.SysStore
import util.BundleReflectHelper
import logging.Logger2
import util.ToastUtils
import wechat.WechatInfoHandler
import kotlin.system.exitProcess

class MainActivity : BaseActivity<HomeViewModel, ActivityMainBinding>() {

    /**
     * The delegate creates the adapter on first access, which is in initObserver after all five
     * fragments are added, so the adapter receives the full list.
     */
    private val pagerAdapter: MainPageAdapter by lazy { MainPageAdapter(this, fragments) }

    /**
     * Time in milliseconds of the last back press that only showed the exit toast. 0 means there
     * has been no such press yet.
     */
    private var lastBackPressTime: Long = 0

    /**
     * These colours match the mTab1 branch in initView, so the first screen looks the same as when
     * tab 1 is selected again.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorHome)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.black_131313)
            .init()
    }

    override fun initObserver() {
        // A null tint list keeps each menu icon in its own drawable colours instead of a tint
        // applied by the navigation view.
        binding.mNavView.itemIconTintList = null
        // The order of the adds fixes the page indices. mTab1 to mTab5 map to pages 0 to 4, and
        // selectShoppingChannel depends on fragments[3] being the shopping tab.
        fragments.add(HomeFrg())
        fragments.add(GroupBuyFrg())
        fragments.add(CommunityFrg())
        fragments.add(ShoppingFrg())
        fragments.add(MineFrg())

        binding.apply {
            //设置预加载个数
            mVp2.apply {
                adapter = pagerAdapter
                // With the limit set to the fragment count (5), every page stays alive off screen.
                // With user input disabled, swiping cannot change the page.
                offscreenPageLimit = fragments.size
                isUserInputEnabled = false
            }
        }

        //监听长按事件.
        val tabArray = arrayListOf(R.id.mTab1, R.id.mTab2, R.id.mTab3, R.id.mTab4, R.id.mTab5)
        // The first child of the nav view is cast to a ViewGroup, and the cast throws if it is
        // anything else. Its children are paired with tabArray by index, so tabArray must list the
        // ids in menu order.
        val v = binding.mNavView?.getChildAt(0) as ViewGroup
        for (index in tabArray.indices) {
            val itemView = v.getChildAt(index)
            itemView.findViewById<View>(tabArray[index]).setOnLongClickListener(LongClickListener())
        }

        lifecycleScope.launch { MainVersionCheckCoroutine(this@MainActivity) }
        lifecycleScope.launch { FragmentActivityLoader(this@MainActivity) }

        // The launching intent gets the same handling as the intents later delivered to
        // onNewIntent.
        handleIntent(intent)
    }

    override fun initView() {
        // Both observers use the activity as lifecycle owner, so they stop receiving updates when
        // it is destroyed.
        lifecycleScope.launchWhenCreated {
            mViewModel.getMHomeCoupon().observe(this@MainActivity, SwitchObserver(this@MainActivity, 0))
        }
        lifecycleScope.launchWhenCreated {
            mViewModel.getMHomeActivity().observe(this@MainActivity, HomeDataObserver(this@MainActivity, 0))
        }
        // Each branch sets the status bar for its tab and then jumps to the page without smooth
        // scrolling. It returns true so that the item shows as selected. Unknown ids return false
        // and leave the selection unchanged.
        binding.mNavView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.mTab1 -> {
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.colorHome)
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.black_131313)
                        .init()
                    binding.mVp2.setCurrentItem(0, false)

                    true
                }
                R.id.mTab2 -> {
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.colorTab)
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.black_131313)
                        .init()
                    binding.mVp2.setCurrentItem(1, false)

                    true
                }
                R.id.mTab3 -> {
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.black_131313)
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.black_131313)
                        .init()
                    binding.mVp2.setCurrentItem(2, false)

                    true
                }
                R.id.mTab4 -> {
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.colorTab)
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.black_131313)
                        .init()
                    binding.mVp2.setCurrentItem(3, false)
                    true
                }
                R.id.mTab5 -> {
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.colorTab)
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.black_131313)
                        .init()
                    binding.mVp2.setCurrentItem(4, false)
                    true
                }
                else -> {
                    false
                }
            }
        }

    }

    override fun onBackPressed() {
        // Example: lastBackPressTime is 0 and a press comes at 10000 ms. The gap is over 2000, so
        // the toast shows and 10000 is stored. A second press at 11500 ms has a gap of 1500, so
        // the other activities are finished and the process exits with status 0.
        var currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.show(R.string.press_back_again_to_exit)
            lastBackPressTime = currentTime
            return
        }
        ActivityStack.finishOthers(this)
        exitProcess(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.finishOthers(this)

        // The flag defaults to true and is written as false only after initSdks returns. If
        // initSdks throws, the flag stays true and the setup is tried again on the next launch.
        if (SysStore.getBoolean("first_init", true)) {
            initSdks()
            SysStore.store.encode("first_init", false)
        }
        // 获取点击通知传递的信息
        val data = (try {
            (BundleReflectHelper.mExtras.get(intent) as? Bundle)?.let {
                // unparcel is invoked before mMap is read, so the map is filled from the parcel
                // first. Missing extras, a missing "JMessageExtra" key or an exception at any step
                // all leave data as the empty string.
                BundleReflectHelper.unparcel.invoke(it)
                (BundleReflectHelper.mMap.get(it) as? Map<*, *>)?.let { it1 ->
                    it1["JMessageExtra"] ?: ""
                } ?: ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }) as String
        Logger2.log("push data: $data")
        // The outer JSON becomes a NotificationMessage, and its notificationExtras string becomes
        // a PushEntity. A failure in either parse gives null, and then nothing is navigated.
        // Anything else thrown inside this block is only logged.
        if (data.isNotBlank()) {
            try {
                val nMsg = try {
                    Gson().fromJson<NotificationMessage>(data, object : TypeToken<NotificationMessage>() {}.type)
                } catch (e: Exception) {
                    null
                }
                nMsg?.let {
                    val extras: String = it.notificationExtras
                    val entity = try {
                        Gson().fromJson<PushEntity>(extras, object : TypeToken<PushEntity>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                    Logger2.log("extras msg：$entity")
                    entity?.let { ety ->
                        PushDetailNavigator.navigate(ety)
                        // The notification is marked read by the entity id, after navigation has
                        // started.
                        appViewModel.notificationRead(ety.id)
                    }
                }
            } catch (e: Throwable) {
                Logger2.log(e.message.toString())
            }
        }

        // These lateinit fields are assigned only here, so the unregister call in onDestroy
        // expects onCreate to have reached this point.
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        intentFilter = IntentFilter("chat_action")
        mChatBroadcastReceiver = ChatBroadcastReceiver()
        localBroadcastManager.registerReceiver(mChatBroadcastReceiver, intentFilter)

        // The Compose content is set last, after push handling and receiver registration.
        binding.mCompose.setContent { MainContentLambda(this@MainActivity)() }
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(mChatBroadcastReceiver)
    }

    lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var intentFilter: IntentFilter
    lateinit var mChatBroadcastReceiver: ChatBroadcastReceiver

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            Logger2.log("----onNewIntent->")
            ActivityStack.finishOthers(this)
            handleIntent(it)

            // The extra must equal the marker string itself. Then web_js_jump_dst chooses a tab,
            // and a null or unrecognised destination leaves the current tab unchanged.
            if(it.getStringExtra("web_js_info") == "web_js_info"){
                 val jumpDst = it.getStringExtra("web_js_jump_dst")
                when (jumpDst) {
                    "main_page" -> {
                        //返回首页
                        binding.mNavView.selectedItemId = R.id.mTab1
                    }
                    "community" -> {
                        //小区
                        selectCommunityTab()
                    }
                    "GroupBuying" -> {
                        //团购
                        selectGroupBuyTab()
                    }
                }

            }

            // push_jump_type defaults to 0 when it is absent. The same params key is read as a
            // Long for community jumps and as a String for goods jumps.
            val jumpType = it.getLongExtra("push_jump_type", 0)
            if (jumpType == JumpType.CommunityList.type) {
                val index = it.getLongExtra("push_jump_params", 0)
                Logger2.log("------->community list: $index")
                selectCommunityTab()
                // For example, index 5 is sent as 2, and any other value such as 1 is passed
                // through unchanged.
                appViewModel.updateCommunityListIndex(if (index.toInt() == 5) 2 else index.toInt())
            } else if (jumpType == JumpType.GoodsList.type) {
                val id = it.getStringExtra("push_jump_params")
                Logger2.log("------->goods list: $id")
                selectShoppingChannel(id ?: "")
            }
        }
    }

    /**
     * The list is filled in initObserver and must hold five fragments in tab order before
     * selectShoppingChannel runs, or fragments[3] throws.
     */
    val fragments: MutableList<Fragment> by lazy { ArrayList<Fragment>() }

    //进入小区标签
    fun selectCommunityTab() {
        binding.mNavView.selectedItemId = R.id.mTab3
    }

    fun selectGroupBuyTab() {
        binding.mNavView.selectedItemId = R.id.mTab2
    }

    //进入购物标签,并选择某个频道.
    fun selectShoppingChannel(channelId: String) {
        // Example: channel ids are [a, b, c] and channelId is "b". The inner pager moves to 1, tab
        // 1 is marked selected, and tabs 0 and 2 are marked unselected. For "z", or when no tabs
        // exist yet, only selectedTitle is stored.
        binding.mNavView.selectedItemId = R.id.mTab4
        val currentFragment = fragments[3]
        if (currentFragment is ShoppingFrg) {
            currentFragment.selectedTitle = channelId
            currentFragment.apply {
                try {
                    if (binding.mTabLayout.childCount > 0) {
                        val flag = channels.any { it.id == channelId }
                        if (!flag) return
                        for (index in channels.indices) {
                            try {
                                val tab = binding.mTabLayout.getTabAt(index) ?: continue
                                if (selectedTitle == channels[index].id) {
                                    //设置默认项.
                                    binding.mViewPager2.currentItem = index
                                    updateTabState(tab, true)
                                } else {
                                    //设置未选中项.
                                    updateTabState(tab, false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * The method is called from initObserver and onNewIntent. A wechat_info extra is passed on
     * when present, and user info is requested whenever none is cached.
     */
    fun handleIntent(intent: Intent) {
        Logger2.log("main handle intent")
        intent.getStringExtra("wechat_info")?.let {
            WechatInfoHandler.handle(this, it)
        }
        if (null == CurrentUser.userInfo()) {
            appViewModel.getUserInfo()
        }
    }


}
