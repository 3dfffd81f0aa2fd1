/*
 * Hosts one CommunityChildFrg in R.id.mContainer, opening on tab 0 with the activity tab on and
 * the intent's "type" as its publishType.
 */
package belteNia.dcloud.ui.activity

import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import belteNia.dcloud.R
import belteNia.dcloud.databinding.ActivityMyCommunityBinding
import belteNia.dcloud.ui.base.base.BaseActivity
import belteNia.dcloud.ui.fragment.community.CommunityChildFrg

class MyCommunityActivity : BaseActivity<BaseViewModel, ActivityMyCommunityBinding>(){


    override fun initView() {
        // A missing extra gives 0, which is passed on unchanged as publishType.
        val type = intent.getIntExtra("type", 0)
        with(binding.include){
            mTvTitle.text = BaseApp.mContext.getString(R.string.origin)
            mIvBack.setOnClickListener{ finish() }
        }
        // After a recreation the restored fragment is kept, and its plain fields are set again.
        (supportFragmentManager.findFragmentById(R.id.mContainer) as? CommunityChildFrg)?.run {
            initialTab = 0
            hasActivityTab = true
            publishType = type
            // Returning here skips the add below, so the restored fragment is not joined by a
            // second one in the same container.
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        val frg = CommunityChildFrg().apply {
            this.initialTab = 0
            this.hasActivityTab = true
            this.publishType = type
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, but then
        // this add can be lost when the activity is restored.
        transaction.add(R.id.mContainer, frg).commitAllowingStateLoss()

    }

    // Nothing to observe here: the hosted CommunityChildFrg observes its own lists.
    override fun initObserver() = Unit

    override fun getLayoutId(): Int = R.layout.activity_my_community
}
