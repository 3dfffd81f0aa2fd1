/*
 * Handles two unrelated UI events through one object, casting target differently for each. For a
 * nickname typed in an input popup, it reads the group from the layout's presenter, sends a
 * member-info update with the new name card for the logged-in user, and writes the text into the
 * layout's nickname row. For a child click in a community list, it looks up the entity at that
 * position and either opens a share dialog or toggles the like. The caller must pass a
 * GroupInfoLayout for text input and a CommunityItemFrag for clicks, or the cast throws
 * ClassCastException.
 */
package app.group

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuigroup.ui.view.GroupInfoLayout
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import popup.InputPopup
import presenter.NicknameModifyCallback
import provider.MemberInfoCallback
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.ui.dialog.ShareDialogFragment
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag
import app.startup.ViewModels
import util.ToastUtils

/**
 * 群昵称输入回调与社区列表子项点击回调
 */
class ClickCallback(val target: Any) : InputPopup.OnTextChangedListener, OnItemChildClickListener {

    /**
     *@des 修改我的群昵称
     */
    override fun onTextChanged(text: String?) {
        (target as GroupInfoLayout).run {
            val groupPresenter = presenter
            val groupInfo = groupPresenter.groupInfo
            val callback = NicknameModifyCallback(groupPresenter, text)
            if (groupInfo == null) {
                ToastUtils.show("modifyMyGroupNickname fail: NO GROUP")
            } else {
                val info = V2TIMGroupMemberFullInfo()
                info.setUserID(V2TIMManager.getInstance().loginUser)
                info.setNameCard(text)
                V2TIMManager.getGroupManager()
                    .setGroupMemberInfo(groupInfo.id, info, MemberInfoCallback(callback))
            }
            // This runs whether or not a group exists, so the row shows the new text even when no
            // update request was sent.
            mGroupNickName.setContent(text)
        }
    }


    /**
     *@des 社区列表子项点击: 分享、点赞
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val frag = target as CommunityItemFrag
        // Positions at or beyond the data size are ignored, for example a click that arrives after
        // the list has shrunk.
        if (adapter.data.size > position) {
            val value = adapter.data[position] as CommunityDetailEntity
            when (view.id) {
                R.id.rlShare -> {
                    //分享
                    try {
                        // The first picture is the share image; a null or empty picture list
                        // passes an empty string instead.
                        val image =
                            if (!value.pictureList.isNullOrEmpty()) value.pictureList[0] else ""
                        val dialog = ShareDialogFragment()
                        ShareDialogFragment.showShareDialog(
                            dialog,
                            value.type,
                            value.id, value.title, value.content, value.shareUrl,
                            value.shareNum, image, value.price,
                            frag.parentFragmentManager, "share"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.ll_praise -> {
                    /**
                     * @描述 点赞
                     */
                    value.apply {

                        //刷新点赞状态
                        likeStatus = if (likeStatus != 1) 1 else 0
                        // Example: status 0 with count 5 becomes status 1 with count 6, and status
                        // 1 with count 6 goes back to 0 with 5. A status other than 0 or 1 also
                        // becomes 1.
                        val newCountLikes =
                            if (likeStatus == 0) likeNum - 1 else likeNum + 1
                        likeNum = newCountLikes
                        // Only this row is refreshed, and the payload is passed so the row can be
                        // rebound in part.
                        frag.adapter.notifyItemChanged(position, "type_like")

                        // The like is sent only after the local change, with the updated status
                        // and count and the fragment's hash code.
                        ViewModels.appViewModel
                            .like(frag.hashCode(), id, likeStatus, newCountLikes)
                    }
                }
            }
        }
    }
}
