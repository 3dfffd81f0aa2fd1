/*
 * Draws one second-level comment row (avatar, author name with an optional reply target, body
 * text, creation time) and lets the author delete it. A tap anywhere on the row opens a
 * CommentDialogFragmentNew set up for a second-level reply. The reply uses the id from the view
 * model's current second-comment dialog data and this item's uid. Deletion goes through a confirm
 * dialog and then to PostDetailViewModel.deleteComment with this item's id.
 */
package app.postdetail.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.ActivityResolver
import app.util.CryptoUtils
import app.button.ConfirmDialog
import image.ImageComposable as Image
import ui.image.ImageComposables
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.ui.dialog.CommentDialogFragmentNew
import theme.AppColors

@Composable
fun CommentItem(
    item: CommentDetailEntity, model: PostDetailViewModel = hiltViewModel()
) {
    // The context is resolved to an AppCompatActivity because only that type exposes the
    // supportFragmentManager needed to show the dialog fragment.
    val activity =
        ActivityResolver.findActivity(LocalContext.current) as androidx.appcompat.app.AppCompatActivity?

    val currentSecond = model.mCurrentSecondCommentDialogData.value

    // The 65dp start padding indents the whole row, and the clickable below has no indication, so
    // taps show no ripple.
    ConstraintLayout(
        modifier = Modifier
            .padding(start = 65.dp, top = 10.dp, end = 20.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // A new fragment is built on every tap; the type and the two ids are assigned only
                // after show() has been called on it.
                val commentDialog = CommentDialogFragmentNew()
                val replyTargetId = item.uid
                val replyNickName: String? = item.nickName
                // The dialog is always opened as a second-level reply, whatever this item's own
                // type is.
                val type = CommentType.TYPE_SECOND.type
                val id = currentSecond.id
                commentDialog.show(
                    activity?.supportFragmentManager!!,
                    "comment"
                )
                commentDialog.commentType = type
                commentDialog.targetId = id
                commentDialog.subId = replyTargetId
            }
    ) {
        // Each chained element refers to the earlier refs: name after avatar, content under name,
        // time under content, delete on the time row.
        val (ivAvatar, tvNickName, tvContent, tvCreateTime, btnDel) = createRefs()

        // The image request is sized in pixels from 28dp, so at density 2.0 it is 56 by 56 px
        // (toInt truncates fractions), and default_avatar fills both resource arguments.
        Image(model = ImageComposables.loadImage(
            with(LocalDensity.current) { 28.dp.toPx() }.toInt(),
            with(LocalDensity.current) { 28.dp.toPx() }.toInt(),
            item.headPicture, R.mipmap.default_avatar,
            R.mipmap.default_avatar), contentDescription = "评论头像",
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .border(width = 0.5.dp, AppColors.avatarBorderColor, CircleShape)
                .constrainAs(ivAvatar) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                })
        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(tvNickName) {
                    // Starts 10dp past the avatar and shares its top edge, so the name line sits
                    // level with the avatar.
                    start.linkTo(ivAvatar.end, margin = 10.dp)
                    top.linkTo(ivAvatar.top)
                }
        ) {
            Text(
                text = item.nickName?:"",
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The reply label and target name appear only when replyNickName has visible text;
            // null, empty or all-space values show the author name alone.
            if (!item.replyNickName.isNullOrBlank()) {
                Text(
                    modifier = Modifier.padding(start = 3.dp, end = 3.dp),
                    text = stringResource(id = R.string.reply),
                    color = AppColors.textSecondary,
                    fontSize = 14.sp
                )
                Text(
                    text = item.replyNickName?:"",
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }

        // A null content is drawn as an empty string.
        Text(
            text = item.content?:"",
            color = AppColors.textPrimary,
            fontSize = 14.sp,
            modifier = Modifier.constrainAs(tvContent) {
                start.linkTo(ivAvatar.end, margin = 10.dp)
                end.linkTo(parent.end)
                top.linkTo(tvNickName.bottom, margin = 5.dp)
                // With both start and end linked, fillToConstraints makes the text span from 10dp
                // past the avatar to the parent's end, so long content wraps instead of
                // overflowing.
                width = Dimension.fillToConstraints
            }
        )

        Text(
            text = CryptoUtils.formatDateMinutes(item.createTime),
            color = AppColors.textPrimary,
            fontSize = 11.sp,
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(tvCreateTime) {
                    start.linkTo(ivAvatar.end, margin = 10.dp)
                    top.linkTo(tvContent.bottom, margin = 3.dp)
                }
        )

        val user = app.startup.CurrentUser.userInfo()
        // The delete control is composed only when the signed-in user's uid equals this comment's
        // uid.
        if (user?.uid == item.uid) {
            // Confirming deletes this item as a second-level comment by its id; visibility follows
            // this item's own flag, which the delete text sets.
            val deleteDialog = remember { mutableStateOf(false) }
            ConfirmDialog(
                showDialog = deleteDialog,
                onClick = {
                    model.deleteComment(CommentType.TYPE_SECOND.type, item.id)
                })
            Text(
                text = stringResource(id = R.string.delete_reply),
                fontSize = 11.sp,
                color = AppColors.textSecondary,
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        deleteDialog.value = true
                    }
                    .constrainAs(btnDel) {
                        end.linkTo(parent.end)
                        // Linking both top and bottom to the time text centres the delete label
                        // vertically on the time line, pinned to the right edge.
                        top.linkTo(tvCreateTime.top)
                        bottom.linkTo(tvCreateTime.bottom)
                    }
            )
        }

    }
}
