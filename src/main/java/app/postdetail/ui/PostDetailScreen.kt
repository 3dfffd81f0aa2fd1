/*
 * Shows the reply sheet at 75% height: a title, a paged comment list and a bottom bar in a
 * ConstraintLayout. On each composition it copies the current second-comment dialog id into
 * mSecondCommentListId, then collects mReCommentList as lazy paging items. A LaunchedEffect keyed
 * on that id refreshes the list when the id changes to a positive value. TopConstraints,
 * ListConstraints and FooterConstraints position the three parts, and CommentListContent fills the
 * list.
 */
package app.postdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.util.findActivity
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PostDetailViewModel
import theme.AppColors
import logging.Logger2

@Composable
fun PostDetailScreen(model: PostDetailViewModel = hiltViewModel()){

        // The cast lets null through, but a non-null activity that is not an AppCompatActivity
        // throws ClassCastException.
        val activity = LocalContext.current.findActivity() as androidx.appcompat.app.AppCompatActivity?

        model.mSecondCommentListId.value= model.mCurrentSecondCommentDialogData.value.id
        Logger2.log("------>replyId:${model.mSecondCommentListId.value}")
        //获取评论区评论列表
        val commentList = model.mReCommentList.collectAsLazyPagingItems()

        // The effect restarts only when the id changes. An id of 0 or below skips the refresh and
        // keeps the current paging data.
        LaunchedEffect(model.mSecondCommentListId.value) {
            if (model.mSecondCommentListId.value>0){
                commentList.refresh()
            }
        }


        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f)
            .padding(top = 10.dp)
            .background(
                AppColors.sheetBackground,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )){
        // The destructuring yields three references, matched by position to title, list and
        // footer.
        val(topTitle,commentListView,bottomBar) = createRefs()
        TitleText(modifier = Modifier.constrainAs(topTitle, TopConstraints), title = stringResource(R.string.post_detail_msg1) )

        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(commentListView, ListConstraints(topTitle)), content = CommentListContent(commentList,activity,model))
        // The bottom bar needs a non-null activity, because it reads that activity's fragment
        // manager.
        Box(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(bottomBar, FooterConstraints), content = {

            PostDetailBottomBar(publishType = model.mCommunityDetail.value.type, supportFragmentManager = activity!!.supportFragmentManager)

        })


    }


}
