/*
 * Sixty-second countdown for the login verification code that ticks once per second. Each tick
 * writes the remaining whole seconds into the code button text. When it finishes, the view model's
 * verification status is set back to false and the plain send text is restored.
 */
package app.ui.compose2

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.LoginActivity

class VerificationCountDownTimer(private val activity: LoginActivity) : CountDownTimer(60 * 1000, 1000) {

    override fun onFinish() {
        activity.mViewModel.setVerificationStatus(false)
        activity.binding.mTvVerificationCode.text =
            BaseApp.mContext.getString(R.string.send_verification_code)

    }

    /**
     * 描述：倒计时
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, e.g. 59,400 ms remaining shows 59.
        val time = millisUntilFinished / 1000
        activity.binding.mTvVerificationCode.text = BaseApp.mContext.getString(R.string.send_verification_code_time,time)
    }
}
