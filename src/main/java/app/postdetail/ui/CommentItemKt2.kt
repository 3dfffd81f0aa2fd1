/*
 * Renders one comment row with a Compose ConstraintLayout: a round avatar on the left, with the
 * nickname, body text and formatted creation time stacked to its right. Tapping a top-level row
 * opens a reply dialog through the given fragment manager, while sub-comment rows have that click
 * disabled. On a top-level row whose uid matches the signed-in user's uid, a delete label opens a
 * confirmation dialog, and confirming it calls the view model's deleteComment. Top-level rows with
 * sub-comments also nest a sub-comment list below the time.
 */
package app.postdetail.ui

import app.startup.CurrentUser
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.ConfirmDialog
import app.util.CryptoUtils
import image.ImageComposable
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.ui.dialog.CommentDialogFragmentNew
import theme.AppColors
import ui.image.ImageComposables
import comment.CommentItem as SubCommentList

/**
 * isSubComment defaults to false, and model is obtained through hiltViewModel() unless the caller
 * passes one, so delete requests go to that instance.
 */
@Composable
fun CommentItem(
    item: CommentDetailEntity,
    supportFragmentManager: FragmentManager,
    isSubComment: Boolean = false,
    model: PostDetailViewModel = hiltViewModel()
) {
    // Padding comes before clickable, so the 18dp sides and 16dp top are outside the tap area;
    // indication = null means a tap shows no ripple, and a null nickName is passed to the dialog
    // as an empty string.
    val clickableModifier = Modifier
        .padding(start = 18.dp, top = 16.dp, end = 18.dp)
        .fillMaxWidth()
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = !isSubComment, onClick = {
            CommentDialogFragmentNew().showCommentDialog(
                CommentType.TYPE_FIRST.type,
                item.id,
                supportFragmentManager,
                item.nickName ?: ""
            )
        }
        )

    ConstraintLayout(clickableModifier) {
        // Six references are created, but deleteButton and subComment are only constrained when
        // their conditional branches below actually emit content.
        val (avatar, nickName, content, time, deleteButton, subComment) = createRefs()




        // The load size is 36dp converted to pixels, so at density 3.0 it is 108 by 108, matching
        // the 36dp display size; R.drawable.kg_portrait is passed for both drawable arguments.
        ImageComposable(ImageComposables.loadImage(
            LocalDensity.current.run { 36.dp.toPx().toInt() },
            LocalDensity.current.run { 36.dp.toPx().toInt() },
            item.headPicture,
            R.drawable.kg_portrait,
            R.drawable.kg_portrait
        ), "评论头像",
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .border(0.5.dp, AppColors.AvatarBorder, CircleShape)
                .constrainAs(avatar) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)

                }
        )

        Text(
            item.nickName ?: "", modifier = Modifier
                .wrapContentWidth()
                .constrainAs(nickName) {
                    top.linkTo(avatar.top)
                    start.linkTo(avatar.end, 10.dp)

                },
            color = AppColors.TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Dimension.fillToConstraints bounds the body between the avatar's end plus 10dp and the
        // parent's end, so long text wraps instead of running past the row.
        Text(
            item.content ?: "",
            modifier = Modifier
                .constrainAs(content) {
                    start.linkTo(avatar.end, 10.dp)
                    end.linkTo(parent.end)
                    top.linkTo(nickName.bottom, 5.dp)
                    width = Dimension.fillToConstraints
                },
            fontSize = 14.sp,
            color = AppColors.TextPrimary
        )
        // The time sits 3dp under the body, and the delete label centres itself vertically on this
        // text.
        Text(
            CryptoUtils.formatDateMinutes(item.createTime),
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(time) {
                    start.linkTo(avatar.end, 10.dp)
                    top.linkTo(content.bottom, 3.dp)
                },
            color = AppColors.TextPrimary,
            fontSize = 11.sp,
        )
        // When no user is signed in this is null and the delete label is never shown.
        val user = CurrentUser.userInfo()
        user?.let {
            if (it.uid == item.uid && !isSubComment) {
                // isSubComment is passed as false because this branch is reached only for
                // top-level comments. The dialog's visibility follows this comment's own flag.
                val deleteDialog = remember { mutableStateOf(false) }
                // remember keeps the flag across recompositions; the dialog reads it to decide
                // visibility, and its confirm action runs the delete.
                ConfirmDialog(showDialog = deleteDialog, onClick = {
                    model.deleteComment(id = item.id)
                })

                // A tap only sets the flag to true, so nothing is deleted until the dialog is
                // confirmed.
                Text(
                    stringResource(R.string.srt),
                    modifier = Modifier
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {
                            deleteDialog.value = true
                        })
                        .constrainAs(deleteButton) {
                            end.linkTo(parent.end)
                            top.linkTo(time.top)
                            bottom.linkTo(time.bottom)
                        },
                    color = AppColors.DeleteText,
                    fontSize = 11.sp,

                    )
            }
        }
        // 子评论展示

        if (!isSubComment && item.subCommunityCommentCount > 0 && item.subCommunityComment != null) {

            // Both a positive count and a non-null payload are required, so a count above zero
            // with a null list renders nothing; fillToConstraints aligns the box's width with the
            // body text column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(subComment) {
                        start.linkTo(avatar.end, 10.dp)
                        top.linkTo(time.bottom, 8.dp)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
            ) {
                // The whole entity is passed rather than only its sub-comments, along with the
                // same fragment manager.
                SubCommentList(item, supportFragmentManager)

            }


        }
    }

}
