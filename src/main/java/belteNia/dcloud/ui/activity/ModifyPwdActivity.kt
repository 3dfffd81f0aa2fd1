/*
 * Shows the password-change screen, where the modify_type extra picks the mode. Mode 0 shows the
 * default title, and any other value shows the pay-password title and fills in the phone from the
 * app's user info. The activity binds the view model and a click handler into the layout, then
 * starts collecting UI states, and cancels any countdown timer on destroy.
 */
package belteNia.dcloud.ui.activity

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.ui.compose2.CollectUiStatesCoroutine
import app.ui.compose2.MultiActionClickListener
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.data.state.ModifyPwdViewModel
import belteNia.dcloud.databinding.ActivityModifyPwdBinding
import belteNia.dcloud.ui.base.base.BaseActivity
import app.startup.ViewModels

class ModifyPwdActivity : BaseActivity<ModifyPwdViewModel, ActivityModifyPwdBinding>() {

    /**
     * The view model is exposed publicly so that code outside the activity can reach it.
     */
    val viewModel: ModifyPwdViewModel get() = mViewModel

    inner class ClickHandler {
        val activity: ModifyPwdActivity get() = this@ModifyPwdActivity
    }

    override fun initObserver() {
        // The value defaults to 0 when the extra is missing, which selects the default-title mode.
        val type = intent.getIntExtra("modify_type", 0)
        binding.click = ClickHandler()
        binding.viewModel = mViewModel
        binding.mIncludeToolbar.mIvBack.setOnClickListener(MultiActionClickListener(this,2))
        binding.type = type
        if (type == MODE_TITLE_DEFAULT) {
            binding.mIncludeToolbar.mTvTitle.text = BaseApp.mContext.getString(R.string.title_modify_pwd)
        } else {
            binding.mIncludeToolbar.mTvTitle.text = BaseApp.mContext.getString(R.string.title_pay_pwd)
            // The phone is set only if user info is already loaded, and a null phone becomes "".
            val userInfo = ViewModels.appViewModel.mUserInfo.value
            if (null != userInfo) {
                mViewModel.setPhone(userInfo.phone ?: "")
            }
        }

        lifecycleScope.launchWhenCreated { CollectUiStatesCoroutine(this@ModifyPwdActivity)() }
    }

    override fun getLayoutId() = R.layout.activity_modify_pwd

    var countDownTimer: CountDownTimer? = null
    override fun onDestroy() {
        // The timer is cancelled only if one was assigned, before the base class's teardown runs.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        super.onDestroy()
    }

    companion object {
        const val MODE_TITLE_DEFAULT = 0//修改密码模式

    }
}
