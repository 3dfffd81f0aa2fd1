/*
 * Builds the footer of the post detail screen: a full-width row with the user avatar, followed by
 * a rounded placeholder that opens the comment dialog when tapped. FooterRow passes the fragment
 * manager down to CommentButton. CommentButton gets its PostDetailViewModel through Hilt and reads
 * the post detail from it. Taps are ignored until that detail value is non-null, so the dialog
 * cannot open before the post has loaded.
 */
package app.postdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.UserAvatar
import theme.AppColors
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.ui.dialog.CommentDialogFragmentNew
import belteNia.dcloud.R

object PostDetailFooter {
    @Composable
    fun FooterRow(supportFragmentManager: FragmentManager) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, top = 15.dp, end = 19.dp, bottom = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserAvatar()
            // No model is passed, so CommentButton gets its view model through hiltViewModel from
            // the current owner.
            CommentButton(supportFragmentManager = supportFragmentManager)
        }
    }

    @Composable
    fun CommentButton(
        model: PostDetailViewModel = hiltViewModel(),
        supportFragmentManager: FragmentManager
    ) {
        val mCommentBean = model.mCommunityDetail

        // 3. 定义交互源，供 clickable 使用
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order matters here: clickable comes first, so the 12dp outer padding is also
        // tappable, and clip comes before background so the fill follows the 19dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()  // 使用 fillMaxWidth 让 Box 横向填满父容器
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        mCommentBean.value?.let {  // 4. 检查 mCommentBean 是否已加载
                            val commentDialogFragmentNew = CommentDialogFragmentNew()
                            // Opens the dialog in direct comment mode on the given fragment
                            // manager, under the tag comment.
                            commentDialogFragmentNew.showCommentDialog(
                                CommentType.TYPE_DIRECTLY.type,
                                0,
                                supportFragmentManager,
                                "comment"
                            )
                        }
                    }
                )
                .padding(start = 12.dp)
                .clip(RoundedCornerShape(19.dp))
                .background(AppColors.commentInputBackground)
                .padding(start = 16.dp)
                .height(38.dp),
            contentAlignment = Alignment.CenterStart,  // 子元素左对齐、垂直居中
        ) {
            // This is a fixed prompt, and no text is entered in this box.
            Text(
                text = stringResource(R.string.say_something),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.secondaryText,
                textAlign = TextAlign.Start,
            )
        }
    }
}
