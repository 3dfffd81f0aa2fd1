/*
 * Handles LiveData updates for two screens chosen by a type code. With type 0 the value is the
 * door list of an OpenDoorActivity: it ends the loading state, switches between the list and the
 * empty view, fills the adapter, adds a footer when there is more than one door, and may hook a
 * guide layout listener. Any other type treats the value as coupons for a
 * NewPersonActivityDialogFragment and shows the first coupon's title, name and styled price.
 */
package app.ui.compose2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.Observer
import app.util.formatPriceTrimmed
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.ui.activity.OpenDoorActivity
import belteNia.dcloud.ui.dialog.NewPersonActivityDialogFragment
import storage.ParkStore

class ListObserver(private val target: Any, private val type: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (type) {
            0 -> {
                val activity: OpenDoorActivity = this.target as OpenDoorActivity
                @Suppress("UNCHECKED_CAST")
                val openDoorList = t as List<Nothing>
                // Loading ends on every update, even an empty one, so the empty view rather than a
                // spinner is left showing.
                activity.mLoadSir.showSuccess()
                if (openDoorList.isNotEmpty()) {
                    activity.binding.mLlDoorList.visibility = View.VISIBLE
                    activity.binding.mLlNoData.visibility = View.GONE
                    activity.sortAdapter.replaceData(openDoorList)
                    // The footer is removed before it is added, so repeated updates don't stack
                    // copies; a single door adds no footer.
                    if (openDoorList.size > 1) {
                        activity.sortAdapter.removeAllFooterView()
                        activity.sortAdapter.addFooterView(activity.mFooterView.root)
                    }
                    // The guide listener is attached only while the stored flag is false; this
                    // code reads the flag but never sets it.
                    if (!ParkStore.getBoolean("open_guid_have_show", false)) {
                        activity.binding.mRv.viewTreeObserver.addOnGlobalLayoutListener(
                            OpenDoorGuidListener(
                                activity
                            )
                        )
                    }
                } else {
                    activity.binding.mLlNoData.visibility = View.VISIBLE
                    activity.binding.mLlDoorList.visibility = View.GONE
                }
            }

            else -> {
                // The target must be the dialog fragment and the value a coupon list, or the casts
                // throw.
                val dialog: NewPersonActivityDialogFragment = this.target as NewPersonActivityDialogFragment
                @Suppress("UNCHECKED_CAST")
                val cpuList = t as List<CouponEntity>
                if (cpuList.isNotEmpty()) {
                    // Only the first coupon is shown; the others are ignored, and an empty list
                    // leaves the dialog untouched.
                    val cpuBean = cpuList[0]
                    // Null names become empty text, so stale text from an earlier update is
                    // cleared.
                    dialog.mBinding.mTvTitle.text = cpuBean.promotionName ?: ""
                    dialog.mBinding.mTvContent.text = cpuBean.couponName ?: ""
                    // A price of zero or below leaves the price view as it was.
                    if (cpuBean.price > 0) {

                        // Single-digit prices get dp_20 of left padding, e.g. 9.5 is padded and 10
                        // is not; padding set here is never reset.
                        if (cpuBean.price < 10) {
                            dialog.mBinding.mTvPrice.setPadding(
                                BaseApp.mContext.resources
                                    .getDimensionPixelSize(R.dimen.dp_20), 0, 0, 0
                            )
                        }
                        val price = formatPriceTrimmed(cpuBean.price)
                        val content =
                            BaseApp.mContext.getString(R.string.yuan_price_mh_pre_str, price)

                        // The span covers only index 0 to 1, so the formatted string must start
                        // with a one-character sign.
                        val priceSpan = SpannableString(content)

                        // enlarge the leading currency sign
                        priceSpan.setSpan(
                            AbsoluteSizeSpan(14, true),
                            0,
                            1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        dialog.mBinding.mTvPrice.text = priceSpan
                    }
                }
            }
        }
    }
}
