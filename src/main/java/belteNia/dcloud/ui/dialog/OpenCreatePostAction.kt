/*
 * Click callback for the share dialog that opens the create-post screen with the shared goods
 * entity, the goods-share publish type and a localized title as extras, then dismisses the dialog.
 */
package belteNia.dcloud.ui.dialog

import android.content.Intent
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.ui.activity.CreatePostActivity

class OpenCreatePostAction(
    private val fragment: ShareDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(fragment.context, CreatePostActivity::class.java)
        intent.putExtra("goods_share_data", fragment.goodsShareEntity)
        intent.putExtra("type", PublishType.GoodsShare.type)
        intent.putExtra("title", BaseApp.mContext.getString(R.string.create_post_title))
        fragment.context?.startActivity(intent)
        fragment.dismiss()
    }

}
