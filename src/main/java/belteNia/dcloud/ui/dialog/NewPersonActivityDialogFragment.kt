/*
 * Shows a full-screen, non-cancelable new-user coupon dialog driven by the HomeViewModel shared
 * with the host activity. Tapping the background asks the view model to receive the coupon. Two
 * observers close the dialog: one when the coupon data is null or empty, and one on any
 * receive-status update. show removes this instance before re-adding it and only logs failures,
 * and onDestroy releases the ImmersionBar state.
 */
package belteNia.dcloud.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import belteNia.dcloud.R
import belteNia.dcloud.data.state.HomeViewModel
import belteNia.dcloud.databinding.DialogNewPersonActivityBinding

class NewPersonActivityDialogFragment : DialogFragment() {

    lateinit var mBinding: DialogNewPersonActivityBinding

    private val viewModel: HomeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullscreen)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_new_person_activity,
            container,
            false,
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        requireDialog().window?.setWindowAnimations(R.style.pop_up_window_anim_up)

        mBinding.mIvClose.setOnClickListener {
            dismiss()
        }
        mBinding.mIvBg.setOnClickListener {
            // This only starts the request; the dialog closes when getMReceiveCouponStatus emits.
            viewModel.receiveCoupon()
        }

        lifecycleScope.launchWhenCreated {
            viewModel.getMHomeCoupon().observe(
                this@NewPersonActivityDialogFragment,
                Observer {
                    // Null or empty coupon data leaves nothing to offer, so the dialog closes.
                    if (it.isNullOrEmpty()) {
                        dismiss()
                    }
                }
            )
        }

        lifecycleScope.launchWhenCreated {
            viewModel.getMReceiveCouponStatus().observe(
                this@NewPersonActivityDialogFragment,
                Observer {
                    // Closes on every emitted status, whatever its value, whether the coupon was
                    // received or not.
                    dismiss()
                }
            )
        }
    }

    override fun onDestroy() {
        dialog?.let { dialog ->
            activity?.let { activity ->
                ImmersionBar.destroy(activity, dialog)
            }
        }
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // Removes this instance without a state check before super.show adds it.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            // Failures while showing are only logged, and the dialog then stays hidden.
            e.printStackTrace()
        }
    }
}
