/*
 * Handles phone login, either by verification code or by password, with mLoginType toggling
 * between 0 and 1. initObserver reads the optional bind_village_id, binds the click handler and
 * view model to the layout, starts three collectors, and renders the agreement text. Sending a
 * code sets the view model's send status and starts a countdown timer, and onDestroy cancels that
 * timer. Login goes through the view model with the phone, the code or password, and
 * bindVillageId.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.ui.compose2.AgreementTextContent
import app.ui.compose2.BaseActivityClickListener
import app.ui.compose2.LoginStateCollector
import app.ui.compose2.VerificationCountDownTimer
import app.ui.compose2.loginUserInfoCoroutine
import app.ui.compose2.VerificationCollector
import com.base.jetpackmvvm.base.BaseApp
import com.gyf.immersionbar.ImmersionBar
import logging.Logger2
import util.ToastUtils
import belteNia.dcloud.R
import belteNia.dcloud.data.state.LoginViewModel
import belteNia.dcloud.databinding.ActivityLoginBinding
import belteNia.dcloud.ui.base.base.BaseActivity

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
  /**
   * Holds the running countdown so onDestroy can cancel it. A fresh send replaces the reference.
   */
  var countDownTimer: CountDownTimer? = null
  var countdownSeconds = 0

  // 是否是绑定地址进来
  var bindVillageId: Long = 0

  override fun initObserver() {
    // Defaults to 0 when the extra is absent, and that 0 is what login sends.
    bindVillageId = intent.getLongExtra("bind_village_id", 0)
    binding.click = LoginClickHandler()
    binding.viewModel = mViewModel
    binding.mIvBack.setOnClickListener(BaseActivityClickListener(this, type = 1))

    // Each collector runs in its own coroutine. They pause below CREATED and are cancelled on
    // destroy.
    lifecycleScope.launchWhenCreated { VerificationCollector(this@LoginActivity).collectVerification() }
    lifecycleScope.launchWhenCreated { LoginStateCollector(this@LoginActivity).collectLoginState() }
    lifecycleScope.launchWhenCreated { loginUserInfoCoroutine() }

    // All four strings are read from the application context.
    val notAgreedText =
      BaseApp.mContext.getString(R.string.login_tip_privacy_policy)
    val hasReadAndAgree = BaseApp.mContext.getString(R.string.login_has_read_and_agree)
    val serviceProtocol = BaseApp.mContext.getString(R.string.login_has_read_service_protocol)
    val privacyPolicy = BaseApp.mContext.getString(R.string.login_has_read_privacy_policy)
    // AgreementTextContent takes the prefix when agreed, the prefix when not yet agreed, then the
    // two link texts (service protocol, privacy policy).
    binding.mTvPrivacyPolicy.setContent {
      AgreementTextContent(this, hasReadAndAgree, notAgreedText, serviceProtocol, privacyPolicy)
    }
  }


  override fun initImmersionBar() {
    ImmersionBar.with(this)
      .statusBarColor(R.color.color_f5f5f5)
      .statusBarDarkFont(true, 0.2f)
      .init()
  }

  override fun onDestroy() {
    if (countDownTimer != null) {
      countDownTimer!!.cancel()
    }
    super.onDestroy()
  }

  override fun getLayoutId(): Int = R.layout.activity_login

  /**
   * The new intent is not stored with setIntent, so bindVillageId keeps its value from the first
   * launch.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Logger2.log("------>new Intent")
  }

  /**
   * The layout's click handlers. A code is sent and a login made only for an 11-digit phone, and
   * login also needs the agreement ticked; login carries bindVillageId, so a user who came from
   * community binding is bound with it.
   */
  inner class LoginClickHandler {
    fun switchLoginType() {
      // A value of 0 becomes 1, and any other value becomes 0.
      mViewModel.setLoginType(if (mViewModel.mLoginType.value == 0) 1 else 0)
    }

    fun modifyPwd() {
      startActivity(Intent(this@LoginActivity, ModifyPwdActivity::class.java))
    }

    fun switchPwdStatus() {
      mViewModel.setPwdEysStatus(!mViewModel.mPwdEyeStatus.value)
    }

    fun clearVerificationOrPassword() {
      // The same field holds both the code and the password, so this clears whichever mode is
      // showing.
      mViewModel.setVerificationOrPwd("")
    }

    fun clearPhone() {
      mViewModel.setPhone("")
    }

    fun switchPrivacyAgreementManager() {
      // Flips the stored agreement and mirrors it into the checkbox so the two never disagree.
      mViewModel.mPrivacyAgreementStatus.value = !mViewModel.mPrivacyAgreementStatus.value
      binding.mCb.isChecked = mViewModel.mPrivacyAgreementStatus.value
    }

    fun getVerificationCode() {
      val phone = mViewModel.mPhone.value
      // Only the length is checked, so "1380013800" (10 characters) is rejected but any 11
      // characters pass.
      if (phone.length != 11) {
        ToastUtils.show(R.string.please_input_correct_phone)
        return
      }
      // While a countdown runs the code is not sent again.
      if (mViewModel.mVerificationSendStatus.value) return
      // The flag is set before the request, so a repeat tap during the countdown returns at the
      // check above.
      mViewModel.setVerificationStatus(true)
      mViewModel.getVerificationCode(phone)
      countDownTimer = VerificationCountDownTimer(this@LoginActivity).start()
    }

    fun login() {
      if (!mViewModel.mPrivacyAgreementStatus.value) {
        ToastUtils.show(R.string.login_tip_privacy_policy)
        return
      }
      val phone = mViewModel.mPhone.value
      if (phone.length != 11) {
        ToastUtils.show(R.string.please_input_correct_phone)
        return
      }
      // The value is sent as entered; which kind it is depends on the view model's login type.
      mViewModel.login(bindVillageId, phone, mViewModel.mVerificationOrPwd.value)
    }
  }
}
