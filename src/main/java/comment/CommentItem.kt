/*
 * Draws one second-level reply row under a top-level comment, arranged with ConstraintLayout:
 * avatar, nickname with an optional reply target, content, time, a delete link shown only to the
 * reply's author, and a link for more replies. Each piece is placed by constraints on the avatar
 * and on the element above it, so the row grows downward. Tapping anywhere on the row opens a
 * reply dialog fragment. The delete and expand actions write to the shared PostDetailViewModel,
 * either calling deleteComment or setting the values that pick and fill a bottom sheet.
 */
package comment

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentManager
import app.startup.CurrentUser
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.ConfirmDialog
import theme.AppColors
import app.util.CryptoUtils
import image.ImageComposable
import ui.image.ImageComposables
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.data.type.PostBottomSheetType
import belteNia.dcloud.ui.dialog.CommentDialogFragmentNew

/**
 * commentData must carry a preview reply in subCommunityComment. The view model defaults to the
 * Hilt-provided instance, so the delete and expand actions reach the same PostDetailViewModel as
 * the rest of the screen.
 */
@Composable
fun CommentItem(
    commentData: CommentDetailEntity,
    supportFragmentManager: FragmentManager,
    model: PostDetailViewModel = hiltViewModel()
) {
    // The !! makes a non-null preview reply a precondition: a comment without one throws
    // NullPointerException here, before anything is drawn.
    val sub = commentData.subCommunityComment!!

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // 打开二级评论输入弹窗
                val secondCommentDialog = CommentDialogFragmentNew()
                // This string is only the fragment tag passed to show(); it does not set the
                // comment level.
                val type = "comment"
                secondCommentDialog.show(supportFragmentManager, type)
                // commentType marks the new reply as second-level. targetId is the top-level
                // comment's id and subId is the uid of this reply's author, so the new reply goes
                // under the same parent and is addressed to that person.
                secondCommentDialog.commentType = CommentType.TYPE_SECOND.type
                secondCommentDialog.targetId = commentData.id
                secondCommentDialog.subId = sub.uid
            }
    ) {
        // All six references are always created, but deleteButton and expandReplies are only
        // attached when their conditions below hold.
        val (avatar, nickname, content, createTime, deleteButton, expandReplies) = createRefs()

        // 头像
        val size = with(LocalDensity.current) { 28.dp.toPx() }.toInt()
        ImageComposable(
            model = ImageComposables.loadImage(
                model = sub.headPicture,
                width = size,
                height = size,
                placeholder = R.drawable.icon_default_img,
                error = R.drawable.icon_default_img
            ),
            contentDescription = "评论头像",
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .border(0.5.dp, AppColors.avatarBorder, CircleShape)
                .constrainAs(avatar) {
                    start.linkTo(parent.start, margin = 0.dp)
                    top.linkTo(parent.top, margin = 0.dp)
                }
        )

        // 用户昵称 + 回复关系
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(nickname) {
                    // The nickname row sits 10dp right of the avatar, top-aligned with it. The
                    // content and time lines use the same 10dp offset, so all text shares one left
                    // edge.
                    start.linkTo(avatar.end, margin = 10.dp)
                    top.linkTo(avatar.top)
                }
        ) {
            Text(
                text = sub.nickName ?: "",
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )

            // 回复关系显示
            if (!sub.replyNickName.isNullOrBlank()) {
                // Shown only when replyNickName is non-blank, giving "name reply target". A null
                // or blank value leaves just the author's name.
                Text(
                    text = stringResource(R.string.reply),
                    color = AppColors.textSecondary,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(start = 3.dp, end = 3.dp)
                )
                Text(
                    text = sub.replyNickName ?: "",
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // 评论内容
        Text(
            text = sub.content ?: "",
            color = AppColors.textPrimary,
            fontSize = 14.sp,
            modifier = Modifier.constrainAs(content) {
                start.linkTo(avatar.end, margin = 10.dp)
                // Content hangs 5dp below the nickname row, so long nicknames or a reply target
                // cannot overlap it.
                top.linkTo(nickname.bottom, margin = 5.dp)
                width = Dimension.fillToConstraints
            }
        )

        // 发布时间
        Text(
            text = CryptoUtils.formatDateMinutes(sub.createTime),
            color = AppColors.textPrimary,
            fontSize = 11.sp,
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(createTime) {
                    start.linkTo(avatar.end, margin = 10.dp)
                    top.linkTo(content.bottom, margin = 3.dp)
                }
        )

        // 删除按钮（仅本人）
        (CurrentUser.userInfo())?.let { user ->
            if (user.uid == sub.uid) {
                // This dialog's visibility follows this row's own flag. On confirm, only
                // this reply's id is deleted, as a second-level comment.
                val deleteDialogShown = remember { mutableStateOf(false) }
                ConfirmDialog(
                    showDialog = deleteDialogShown,
                    onClick = {
                        model.deleteComment(CommentType.TYPE_SECOND.type, sub.id)
                    }
                )
                Text(
                    text = stringResource(R.string.delete),
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Setting the flag is the only thing the tap does; the deletion itself
                            // waits for confirmation in ConfirmDialog.
                            deleteDialogShown.value = true
                        }
                        .constrainAs(deleteButton) {
                            // Pinned to the right edge and centred vertically on the time text, so
                            // both sit on one visual line.
                            end.linkTo(parent.end)
                            top.linkTo(createTime.top)
                            bottom.linkTo(createTime.bottom)
                        }
                )
            }
        }

        // 查看更多二级评论按钮
        if (commentData.subCommunityCommentCount > 1) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(expandReplies) {
                        start.linkTo(avatar.end, margin = 10.dp)
                        top.linkTo(createTime.bottom, margin = 5.dp)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // 打开二级评论底部弹窗
                        model.mSecondCommentListId.value = 0L
                        // The list id is reset to 0L and the comment is stored before mDialogType
                        // is set last. Anything that opens the second-comment sheet in response to
                        // the type therefore finds its data already in place.
                        model.mCurrentSecondCommentDialogData.value = commentData
                        model.mDialogType.value =
                            PostBottomSheetType.SecondComment.type
                    }
            ) {
                Text(
                    text = stringResource(R.string.lookPostReplay),
                    color = AppColors.textHighlight,
                    fontSize = 14.sp
                )
                // The arrow is decorative, so it has an empty contentDescription; the text beside
                // it carries the meaning.
                Image(
                    painter = painterResource(R.drawable.icon_comment_go),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 1.dp)
                        .size(14.dp)
                )
            }
        }

    }
}
