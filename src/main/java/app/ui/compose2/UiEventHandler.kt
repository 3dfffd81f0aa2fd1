/*
 * One class serves three callbacks for different hosts, and each callback casts the target to its
 * own type: a picker custom layout for CreatePostActivity, a list item click for
 * CommunityItemFrag, and a permission result for HomeFrg. An instance must be registered only for
 * the callback that matches its target, or the cast throws ClassCastException.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import com.bigkoo.pickerview.listener.CustomListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ui.compose.DismissDialogAction
import app.ui.compose.OpenSettingsDialogAction
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.ui.activity.CreatePostActivity
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.activity.QRCodeActivity
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag
import belteNia.dcloud.ui.fragment.tab.HomeFrg

class UiEventHandler(private val target: Any) : CustomListener, OnItemClickListener, ActivityResultCallback<Boolean> {
    override fun customLayout(view: View) {
        val activity: CreatePostActivity = this.target as CreatePostActivity
        val record = view.findViewById<TextView>(R.id.mTvRecord)
        val help = view.findViewById<TextView>(R.id.mTvHelp)
        // Both buttons share ChoiceClickListener, told apart by the codes 2 and 0.
        record.setOnClickListener(ChoiceClickListener(activity, 2))
        help.setOnClickListener(ChoiceClickListener(activity, 0))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment: CommunityItemFrag = this.target as CommunityItemFrag

        // Skips positions past the data, e.g. position 5 with five items does nothing.
        if (adapter.data.size > position) {
            // Every item in this adapter is assumed to be a CommunityDetailEntity.
            val bean: CommunityDetailEntity = adapter.data.get(position) as CommunityDetailEntity;
            val intent = Intent(fragment.requireContext(), PostDetailActivity::class.java);
            // These extra keys must match the ones the detail screen reads.
            intent.putExtra("id", bean.id);
            intent.putExtra("community_type", bean.type);
            fragment.startActivity(intent);
        }
    }

    override fun onActivityResult(result: Boolean) {
        val fragment: HomeFrg = this.target as HomeFrg
        // The result is the permission's grant flag.
        val isGranted = result
        // Granted opens the QR code screen directly.
        if (isGranted) {
            fragment.startActivity(Intent(fragment.context, QRCodeActivity::class.java))
        } else {
            // Denied shows a dialog whose positive button runs OpenSettingsDialogAction and whose
            // negative button runs DismissDialogAction.
            val builder = MaterialDialog(fragment.requireContext())
            builder.title(R.string.permission_required_title)
            builder.message(R.string.permission_rationale_dialog_permission_message)
            builder.positiveButton(R.string.go_to_settings, click = OpenSettingsDialogAction(fragment))
            builder.negativeButton(R.string.cancel, click = DismissDialogAction())
            // Ties the dialog to the fragment's lifecycle so it is dismissed when the fragment is
            // destroyed.
            builder.lifecycleOwner(fragment)
            builder.show()
        }
    }
}
