/*
 * Shows a full-screen publish dialog whose layout gets a ClickHandler as its click variable, so
 * binding expressions can reach this fragment. openCreatePost starts CreatePostActivity with the
 * chosen type and title as extras. The status bar and slide-up animation are set once the view
 * exists, and their ImmersionBar state is released in onDestroy.
 */
package belteNia.dcloud.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import belteNia.dcloud.R
import belteNia.dcloud.databinding.DialogPublishBinding
import belteNia.dcloud.ui.activity.CreatePostActivity

class CreatePostDialogFragment : DialogFragment() {

    lateinit var mBinding: DialogPublishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_publish,
            container,
            false,
        )
        mBinding.click = ClickHandler()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        requireDialog().window?.setWindowAnimations(R.style.pop_up_window_anim_up)
    }

    override fun onDestroy() {
        // The bar state is released only while both the dialog and the host activity still exist.
        dialog?.let { dialog ->
            activity?.let { activity ->
                ImmersionBar.destroy(activity, dialog)
            }
        }
        super.onDestroy()
    }

    // Click target bound to the layout's "click" variable
    inner class ClickHandler {
        /**
         * Hands out the enclosing fragment so binding expressions can call its public methods.
         */
        fun getFragment() = this@CreatePostDialogFragment
    }

    fun openCreatePost(type: Int, title : String) {
        val intent = Intent(context, CreatePostActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
