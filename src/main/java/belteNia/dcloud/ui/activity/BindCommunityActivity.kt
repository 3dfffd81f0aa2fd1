/*
 * Shows the communities of a city and lets the user bind one of them. initView reads a city name
 * and a JSON list of city records from the intent. It finds the city code by matching names and
 * asks the view model to load that city's communities. initObserver puts each non-empty result
 * into the adapter and opens MainActivity when the app-wide bind flow emits true. Search and retry
 * both reuse the stored cityCode, which stays empty until a matching record sets it.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.startup.ViewModels.appViewModel
import com.base.jetpackmvvm.base.BaseApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.city.CommunityBindAdapter
import belteNia.dcloud.data.bean.CityCommunityDetailEntity
import belteNia.dcloud.data.state.BindCommunityViewModel
import belteNia.dcloud.databinding.ActivityBindCommunityBinding
import belteNia.dcloud.databinding.ItemCityHeaderBinding
import belteNia.dcloud.ui.base.base.BaseActivity
import storage.ParkStore

/**
 * 绑定社区
 */
class BindCommunityActivity : BaseActivity<BindCommunityViewModel, ActivityBindCommunityBinding>() {

    /**
     * Set from the "city" extra; it is null when that extra is absent.
     */
    private var cityName: String? = ""
    /**
     * Set only when a record in cityList has the same city name. Until then, search and retry send
     * an empty string.
     */
    private var cityCode: String? = ""
    /**
     * Stays empty when "city_data" is missing, empty, unparsable or an empty array.
     */
    private var cityList: ArrayList<CityCommunityDetailEntity> = arrayListOf()

    private val communityAdapter by lazy { CommunityBindAdapter() }

    private val layoutManager: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(this)
    }
    /**
     * Inflated without a parent on first use. It is added as the adapter header only when a city
     * name is present.
     */
    private val headerBinding = lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.item_city_header,
            null,
            false
        ) as ItemCityHeaderBinding
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_community

    override fun initObserver() {
        // Collects while the activity is at least CREATED. Each true emission starts MainActivity,
        // and this screen is not finished.
        lifecycleScope.launchWhenCreated {
            appViewModel.mBindCommunitySuccess.collect {
                if (it) {
                    val intent = Intent(this@BindCommunityActivity, MainActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mViewModel.mCommunityList.collect {
                // An empty result is ignored, so the previous list stays visible when a search
                // finds nothing.
                if (it.isNotEmpty()) {
                    communityAdapter.setList(it)
                }
            }
        }
        mBind.mTvSearch.setOnClickListener {
            // Sends the current search text. The header's retry button below passes only the city
            // code.
            mViewModel.getCommunity(cityCode ?: "", mViewModel.mSearchContent.value)
        }
        // A logged-in user binds the community at once; otherwise login comes first and binds it
        // through "bind_village_id".
        communityAdapter.setOnItemClickListener { _, _, position ->
            val community = communityAdapter.data[position]
            // Only items whose itemType is 10 respond to taps; taps on other types do nothing.
            if (community.itemType == 10) {
                if (ParkStore.getBoolean("is_login", false)) {
                    appViewModel.setBindCommunity(community)
                } else {
                    startActivity(
                        Intent(this, LoginActivity::class.java).putExtra("bind_village_id", community.id)
                    )
                }
            }
        }
    }

    override fun initView() {
        mBind.viewModel = mViewModel

        cityName = intent.getStringExtra("city")
        val cityDetailData = intent.getStringExtra("city_data")

        if (cityDetailData != null && cityDetailData.isNotEmpty()) {
            var tempList: List<CityCommunityDetailEntity>?
            try {
                val listType = object : TypeToken<List<CityCommunityDetailEntity>>() {}.type
                tempList = Gson().fromJson<List<CityCommunityDetailEntity>>(cityDetailData, listType)
            } catch (e: Exception) {
                tempList = null
            }
            if (tempList != null && tempList.isNotEmpty()) {
                cityList.addAll(tempList)
            }
        }


        mBind.mIncludeToolbar.mTvTitle.text = BaseApp.mContext.getString(R.string.bind_community)
        mBind.mIncludeToolbar.mIvBack.setOnClickListener {
            finish()
        }
        mBind.mRv.apply {
            adapter = communityAdapter
            layoutManager = this@BindCommunityActivity.layoutManager.value
        }
        // A blank or missing city name skips both the header and the lookup, so no request is
        // made.
        if (!cityName.isNullOrBlank()) {
            headerBinding.value.mTvLocation.text = cityName

            headerBinding.value.fontTextView.text =
                BaseApp.mContext.getString(R.string.loading)
            headerBinding.value.mTvLocation.setCompoundDrawables(null, null, null, null)

            // Keeps the header from being added more than once.
            if (!communityAdapter.hasHeaderLayout()) {
                communityAdapter.addHeaderView(headerBinding.value.root)
            }
            headerBinding.value.mTvRetry.visibility = View.VISIBLE
            headerBinding.value.mTvRetry.setOnClickListener {
                mViewModel.getCommunity(cityCode ?: "")
            }

            headerBinding.value.mTvCommunityTitle.visibility = View.VISIBLE

            // Every record whose name matches triggers a request. For example, two matching
            // records give two getCommunity calls, and cityCode ends up holding the second
            // record's code.
            cityList.forEach {
                if (cityName == it.cityName) {
                    cityCode = it.cityCode
                    mViewModel.getCommunity(it.cityCode)
                }
            }
        }
    }

}
