/*
 * Shows a bid dialog for one post, bound to the activity-scoped PostDetailViewModel so it shares
 * price state with its host. initView binds the view model and a click handler, picks one of two
 * input layouts by amplitude, requests page 1 of the post's price list and starts collectors for
 * price and add-result updates. Submitting reads the price from the input matching that layout,
 * posts it and closes.
 */
package belteNia.dcloud.ui.dialog

import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import auction.collectAuctionAddResult
import auction.collectAuctionPrice
import filter.NumberDecimalFilter
import format.DoubleFormatter
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.databinding.DialogAuctionGivePriceBinding

class AuctionGivePriceDialogFragment : BaseDialogFragment<DialogAuctionGivePriceBinding>() {

    var minPrice = 0.0
    var maxPrice = 0.0
    /**
     * Read once in initView to choose the layout, and again in submit to choose the price source,
     * so set it before the dialog is shown.
     */
    var amplitude = 0.0
    var postId = 0L
    var initialLoad = true

    val viewModel by activityViewModels<PostDetailViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_auction_give_price
    }

    override fun initView() {
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this

        mBinding.click = DialogClickListener()

        viewModel.clearAuctionDialogPrice()

        mBinding.amplitude = amplitude

        with(mBinding.linearLayoutCompat6) {
            if (amplitude > 0.0) {
                visibility = View.GONE
                mBinding.mClContainer.visibility = View.VISIBLE
            } else {
                visibility = View.VISIBLE
                mBinding.mClContainer.visibility = View.GONE
            }
        }

        // dialog window animation style
        requireDialog().window?.setWindowAnimations(belteNia.dcloud.R.style.dialogAnim)
        mBinding.mEtPrice.filters = arrayOf<InputFilter>(NumberDecimalFilter().apply{

            digits = 2
        })

        viewModel.getAuctionListPrice(1, postId = postId)

        lifecycleScope.launchWhenCreated { collectAuctionPrice(this@AuctionGivePriceDialogFragment) }

        lifecycleScope.launchWhenCreated { collectAuctionAddResult(this@AuctionGivePriceDialogFragment) }

    }

    inner class DialogClickListener {
        fun submit() {
            try {
                val price = DoubleFormatter.formatPrice(
                    (if (amplitude > 0.0) viewModel.mAuctionDialogPrice.get() else viewModel.mEtAuctionDialogPrice.value)
                        .toString()
                        .toDouble()
                )

                viewModel.auctionAddPrice(price)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
