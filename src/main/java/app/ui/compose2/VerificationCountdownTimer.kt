/*
 * Drives the verification-code label for 60 seconds, updating it every second with the seconds
 * left. When it finishes, it clears the viewmodel's verification status and shows the resend text.
 */
package app.ui.compose2

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.ui.activity.ModifyPwdActivity

/**
 * 倒计时工具类
 */
class VerificationCountdownTimer(private val activity: ModifyPwdActivity) : CountDownTimer(60_000L, 1_000L) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59 999 ms shows 59.
        val countDown = millisUntilFinished / 1000
        activity.binding.mTvVerificationCode.text =
            BaseApp.mContext.getString(R.string.verification_code_second, countDown)
    }

    override fun onFinish() {
        activity.mViewModel.setVerificationStatus(false)
        activity.binding.mTvVerificationCode.text = BaseApp.mContext.getString(R.string.resend_verification_code)
    }
}
