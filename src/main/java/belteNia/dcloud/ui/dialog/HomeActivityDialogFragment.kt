/*
 * Shows a full-screen, non-cancelable dialog for a home-page activity banner, read from the
 * HomeViewModel shared with the host activity. Once the view exists it sets up the status bar and
 * slide-up animation, wires the close button and observes the banner. A valid banner is loaded
 * into the picture, and a tap on it runs its jump and closes the dialog. show first removes this
 * fragment from the manager and swallows failures.
 */
package belteNia.dcloud.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.ImageLoader
import app.startup.BannerJumpHandler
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
import belteNia.dcloud.databinding.DialogHomeActivityBinding

class HomeActivityDialogFragment : DialogFragment() {

    lateinit var mBinding: DialogHomeActivityBinding

    private val viewModel: HomeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullscreen)
        // Back presses and outside taps do not close it; only the close button, a banner tap or a
        // missing banner do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_home_activity,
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

        // The activity the dialog was raised for shows as its picture; a tap follows its jump. A
        // missing activity closes the dialog.
        lifecycleScope.launchWhenCreated {
            viewModel.getMHomeActivity().observe(
                this@HomeActivityDialogFragment,
                Observer { banner ->
                    if (banner == null || banner.id <= 0) return@Observer dismiss()
                    ImageLoader.loadImage(mBinding.mIvPic, banner.picture)
                    // The listener is set anew on each emission, so a tap always acts on the
                    // latest banner.
                    mBinding.mIvPic.setOnClickListener {
                        BannerJumpHandler.handleBannerJump(banner.jumpType, banner)
                        dismiss()
                    }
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
            // Removes this instance without a state check, clearing a prior add before super.show
            // adds it again.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
