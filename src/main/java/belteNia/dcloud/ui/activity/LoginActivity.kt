package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.ui.compose2.AgreementTextContent
import app.ui.compose2.BaseActivityClickListener
import app.ui.compose2.LoginStateCollector
import app.ui.compose2.LoginUserInfoCoroutine
import app.ui.compose2.VerificationCollector
import com.base.jetpackmvvm.base.BaseApp
import com.gyf.immersionbar.ImmersionBar
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.data.state.LoginViewModel
import belteNia.dcloud.databinding.ActivityLoginBinding
import belteNia.dcloud.ui.base.base.BaseActivity

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
  /**
   * Cancelled in onDestroy so that ticks never reach a destroyed activity.
   */
  var countDownTimer: CountDownTimer? = null
  var countdownSeconds = 0

  // 是否是绑定地址进来
  var bindVillageId: Long = 0

  override fun initObserver() {
    // Stays 0 when the launching intent carries no "bind_village_id" extra.
    bindVillageId = intent.getLongExtra("bind_village_id", 0)
    binding.click = LoginClickHandler()
    binding.viewModel = viewModel
    binding.mIvBack.setOnClickListener(BaseActivityClickListener(this, type = 1))

    // The three collectors start together and run only while the activity is at least created.
    lifecycleScope.launchWhenCreated(VerificationCollector(this))
    lifecycleScope.launchWhenCreated(LoginStateCollector(this))
    lifecycleScope.launchWhenCreated(LoginUserInfoCoroutine(this))

    val privacyPlitAll =
      BaseApp.mContext.getString(R.string.login_tip_privacy_policy)
    val hasReadAndAgree = BaseApp.mContext.getString(R.string.login_has_read_and_agree)
    val serviceProtocol = BaseApp.mContext.getString(R.string.login_has_read_service_protocol)
    val privacyPolicy = BaseApp.mContext.getString(R.string.login_has_read_privacy_policy)
    // The argument order is privacy policy, service protocol, full tip text, then the agree
    // prefix, and it must match what AgreementTextContent expects.
    binding.mTvPrivacyPolicy.setContent(
      AgreementTextContent(this, privacyPolicy, serviceProtocol, privacyPlitAll, hasReadAndAgree)
    )
  }


  override fun initImmersionBar() {
    ImmersionBar.with(this)
      .statusBarColor(R.color.color_f5f5f5)
      .statusBarDarkFont(true, 0.2f)
      .init()
  }

  override fun onDestroy() {
    // The timer is stopped before super.onDestroy, so no tick runs during teardown.
    if (countDownTimer != null) {
      countDownTimer!!.cancel()
    }
    super.onDestroy()
  }

  override val layoutId: Int
    get() = R.layout.activity_login

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Logger2.log("------>new Intent")
  }

  inner class LoginClickHandler
}
