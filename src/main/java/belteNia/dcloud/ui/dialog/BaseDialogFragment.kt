/*
 * Base bottom sheet that inflates a data-binding layout from getLayoutId, passes control to
 * initView and, on start, makes the sheet transparent, expanded and not hideable. Subclasses
 * supply only the layout id and initView, because every lifecycle override here is final. mBinding
 * exists only once onCreateView has run.
 */
package belteNia.dcloud.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import belteNia.dcloud.R

abstract class BaseDialogFragment<DB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DB

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the new dialog takes the MyDialog
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Runs right after mBinding is assigned and before the view is returned, so initView can
        // use the binding but not a view attached to the window.
        initView()
        return mBinding.root
    }

    final override fun onStart() {
        super.onStart()
        // Gives the sheet container a transparent ColorDrawable(0) background, so only the
        // layout's own background shows.
        getDialog()?.let {
            (it as BottomSheetDialog).window?.findViewById<View>(R.id.design_bottom_sheet)?.background =
                ColorDrawable(0)
            val bottomSheetInternal: FrameLayout? = it.delegate.findViewById(R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(it)
                // 设置弹窗高度为屏幕高度的0.25倍
                val measureHeight = mBinding.root.measuredHeight
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                val screenHeight: Int = displayMetrics.heightPixels
                // Peek height is a quarter of the screen, for example 500 px on a 2000 px screen;
                // it only matters once the sheet is collapsed.
                behavior.peekHeight = (screenHeight * 0.25f).toInt()
                // The sheet opens fully expanded instead of at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // 设置不可隐藏
                behavior.isHideable = false
            }
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this instance first, allowing state loss, and then shows it; any exception
            // is printed and swallowed, so a failed show never reaches the caller.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取当前布局ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化 View 操作
     */
    abstract fun initView()

}
