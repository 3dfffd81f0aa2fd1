/*
 * Shows one community post with its comments as a Compose screen. onCreate reads the post id and
 * type from the launching intent, stores the id in PostDetailViewModelNew, requests the post and
 * then sets the content, which ends in CommentList. CommentList builds a single scrolling list:
 * author header, picture pager, title and text, optional info rows and the like bar, then the tab
 * row and the rows of the chosen tab. The post itself comes from a StateFlow and the comments from
 * a paging flow, while the likers come from LiveData. The intent type controls which tabs and info
 * blocks appear.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import coil.compose.rememberImagePainter
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModelNew
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.ui.dialog.UpListDialogFragment
import theme.ColorPalette
import user.UserInfoHolder
import util.formatDate
import util.toDateTimeString
import widget.FooterIcon

/**
 * Activity whose composables all read from one shared view model and from the two fields filled
 * from the intent in onCreate.
 */
class PostDetailActivityNew : BaseActivity() {

    /**
     * One view model instance for the activity, used by onCreate and by every composable below.
     */
    val viewModel by viewModels<PostDetailViewModelNew>()
    /**
     * Post id from the "id" extra. It stays 0 when the extra is absent, and it is passed to the
     * liker dialog as postId.
     */
    var communityId = 0L
    /**
     * Post kind from the "community_type" extra, 0 when absent. It is compared with PublishType
     * values to decide whether the second tab and the info rows are shown.
     */
    var communityType = 0

    /**
     * Both extras are read before anything else, because the composables read communityType and
     * the view model needs the id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        communityId = intent.getLongExtra("id", 0L)
        communityType = intent.getIntExtra("community_type", 0)
        // The id is stored in the view model before getCommunity() is called, so the request that
        // follows sees the id of this post.
        viewModel.communityId.set(communityId)
        viewModel.getCommunity()

        // setContent runs after the request is started, so the first frame may draw the post
        // before its data arrives.
        setContent {
            AppTheme(true, ColorPalette.background, true, ColorPalette.divider)
        }
    }

    /**
     * Content is the screen body supplied to BaseActivity and only delegates to CommentList.
     */
    @Composable
    override fun Content() {
        lifecycleScope.launchWhenCreated { }
        CommentList()
    }

    /**
     * ExperimentalFoundationApi is needed for stickyHeader in the list below.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun CommentList() {

        // Converts the view model's paging flow into LazyPagingItems. Pages load as the list
        // scrolls, and a position that has not loaded yet can come back as null.
        val commentItems = viewModel.mCommentDetail.collectAsLazyPagingItems()

        // Calling collectAsState() without an initial value works only on a StateFlow, so
        // mCommunityDetail always has a current entity. The State object is passed down whole, so
        // every child that reads .value recomposes when the post changes.
        val communityDetail = viewModel.mCommunityDetail.collectAsState()

        // Rows for the second tab: five fixed strings built from indexes 0 to 4.
        val fruits2 = ArrayList<String>()
        for (index in 0..4) {
            fruits2.add("item two $index")
        }

        // Index of the selected tab, 0 or 1. It is kept with remember, so it survives
        // recomposition but resets when the activity is recreated.
        val selectedTab = remember { mutableStateOf(0) }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The LazyColumn takes weight(1f) of the Column, so it fills whatever height is left
            // above the fixed 48dp row below it.
            LazyColumn(
                content = {
                    item {
                        PostInfo(communityDetail = communityDetail)
                    }
                    item {
                        showTabs(state = selectedTab)
                    }
                    stickyHeader {
                        // As a sticky header, this 0.5dp divider stays pinned at the top of the
                        // list once the post info and the tabs have scrolled past.
                        Box(
                            Modifier
                                .height(0.5.dp)
                                .fillMaxWidth()
                                .background(ColorPalette.divider)
                        )
                    }
                    if (selectedTab.value == 0) {
                        // Comment rows come from paging, so reaching the end of the loaded
                        // comments makes the next page load.
                        items(commentItems) {
                            // Null items are positions that are not loaded yet and draw nothing.
                            if (it != null) {
                                CommentItem(item = it)
                                // A reply is drawn only when the comment carries one. SubComment
                                // relies on this check because it uses !! on the same field.
                                if (it.subCommunityComment != null) {
                                    SubComment(commentData = it)
                                }
                            }
                        }
                    } else {
                        // Any selected value other than 0 shows the five fixed strings in place of
                        // the comments.
                        items(fruits2) {
                            Text(text = it)
                        }
                    }

                }, modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(ColorPalette.background)
            )

            // A fixed 48dp row under the list. It stays in place while the list above it scrolls.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp), Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "占位",
                    color = ColorPalette.textPrimary
                )
            }
        }
    }

    /**
     * Draws the tab headers. The first tab always appears, and the second appears only for
     * Activity posts. Tapping a header writes its index into the shared state, which makes
     * CommentList recompose and swap the rows.
     */
    @Composable
    fun showTabs(state: MutableState<Int>) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, top = 16.dp), Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Comments tab. Its 46x4dp underline takes the accent color only while index 0 is
            // selected and is transparent otherwise, so both headers keep the same height.
            Column(
                modifier = Modifier
                    .clickable { state.value = 0 }
                    .wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "评论（）",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )

                Spacer(modifier = Modifier.height(1.dp))

                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .height(4.dp)
                        .background(
                            if (state.value == 0) ColorPalette.accent else Color.Transparent,
                            shape = RoundedCornerShape(2.dp),
                        )
                )
            }
            // communityType comes from the intent, not from the loaded entity, so the second tab
            // is decided before the post arrives.
            if (communityType == PublishType.Activity.type) {
                Spacer(modifier = Modifier.width(30.dp))
                Column(
                    modifier = Modifier
                        .clickable {
                            state.value = 1
                        }
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = "参与（）",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.height(1.dp))

                    Box(
                        modifier = Modifier
                            .width(46.dp)
                            .height(4.dp)
                            .background(
                                if (state.value == 1) Color.Red else Color.Transparent,
                                shape = RoundedCornerShape(2.dp),
                            )
                    )
                }
            }

        }
    }

    /**
     * A pill-shaped tap area showing the write-comment hint.
     */
    @Composable
    fun CommentInput() {
        // The order of the modifiers matters. The first 12dp start padding sits outside the clip,
        // so it stays transparent. The 16dp padding applied after background insets the hint
        // inside the pill. With a height of 38dp, a 19dp corner radius is half the height, which
        // makes the ends fully round.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { }
                .padding(start = 12.dp)
                .clip(RoundedCornerShape(19.dp))
                .background(ColorPalette.inputBackground)
                .padding(start = 16.dp)
                .height(38.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(id = R.string.write_comment),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textHint,
                textAlign = TextAlign.Start
            )
        }

    }

    /**
     * Stacks the post body in this order: header, pictures, title, text, optional info rows, then
     * the like bar between a 1dp and a 9dp divider.
     */
    @Composable
    fun PostInfo(communityDetail: State<CommunityDetailEntity>) {
        Column(
            Modifier
                .fillMaxWidth()
        ) {
            AuthorHeader(communityDetail = communityDetail)
            PictureCarousel(communityDetail)
            // Title and content are each skipped when null. When both are missing, only the 14dp
            // spacer separates the pictures from the dividers.
            communityDetail.value.title?.let { text ->

                Text(
                    modifier = Modifier.padding(start = 19.dp, top = 20.dp, end = 19.dp),
                    text = text,
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            communityDetail.value.content?.let { text ->

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 19.dp, top = 16.dp, end = 19.dp),
                    text = text,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // The intent type gates the block, while InfoRows chooses between its auction and
            // activity layouts from the entity's own type.
            if (communityType == PublishType.Auction.type || communityType == PublishType.Activity.type) {
                InfoRows(communityDetail = communityDetail)
            }

            // The thin 1dp divider sits above the like bar. The 9dp one below it separates the
            // post from the tabs.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.divider,
                thickness = 1.dp
            )
            LikeBar()
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.divider,
                thickness = 9.dp
            )

        }

    }

    /**
     * Builds the like row: a like icon with the count on the left, avatars of likers in the
     * middle, and a button on the right that opens the liker dialog.
     */
    @Composable
    fun LikeBar() {
        val viewModel1 = viewModel
        viewModel1.getLikeNum(0)
        // observeAsState returns null until the LiveData first emits, which is why the list below
        // falls back to an empty list.
        val counter = viewModel.mLikeNumNew.observeAsState()
        Row(
            Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // indication = null removes the ripple from this tap area. The
            // MutableInteractionSource is remembered, so one instance is kept across
            // recompositions.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = { })
                    .padding(start = 19.dp, top = 16.dp, end = 7.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.like_icon_red),
                    contentDescription = null,
                    modifier = Modifier.padding(0.dp, 0.dp)
                )
                // The count is read from mLikeNumCount with get() and turned into text. It is not
                // the list held in mLikeNumNew.
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = viewModel.mLikeNumCount.get()
                        .toString(),
                    color = ColorPalette.likeCount,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Despite its name, this holds the measured pixel width of the avatar row.
            // onSizeChanged writes it below, and it starts at 0.
            val scrollState = remember {
                mutableStateOf(0)
            }

            // Pixel size of one 28dp avatar for the current screen density. For example, at
            // density 3.0 it is 84px.
            val pxValue = with(LocalDensity.current) { 28.dp.toPx() }

            // Worked example for the avatar count: a measured width of 300px divided by 84px gives
            // 3.57, which truncates to 3 avatars. On the first frame the width is still 0, so no
            // avatar is shown until onSizeChanged reports a width and the row recomposes.
            // weight(1f) gives this row all the space between the count and the button.
            LazyRow(
                content = {
                    val likes = counter.value ?: emptyList()
                    // Only as many avatars as fit into the measured row width
                    val visibleCount = (scrollState.value / pxValue).toInt()
                    items(likes.take(visibleCount)) {
                        Image(
                            painter = rememberImagePainter(it.headPicture),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 12.dp)
                    .weight(1f)
                    .onSizeChanged { scrollState.value = it.width },
                verticalAlignment = Alignment.CenterVertically,
            )

            // On tap, shows UpListDialogFragment under the tag "upList", then sets its postId to
            // communityId and its sourceType to the current like count value.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = {
                            val type = viewModel.mLikeNumCount.get()
                            val fragment = UpListDialogFragment()
                            fragment.show(supportFragmentManager, "upList")
                            fragment.postId = communityId
                            fragment.sourceType = type
                        }
                    )
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.like_new_icon),
                    contentDescription = "more like",
                    modifier = Modifier
                        .padding(start = 7.dp, top = 16.dp, end = 19.dp, bottom = 12.dp)
                        .size(20.dp)
                )
            }
        }
    }

    /**
     * Draws one label-value line with an icon. Long values wrap inside their share of the width.
     */
    @Composable
    fun InfoRow(@DrawableRes icon: Int, label: String, value: String) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, end = 19.dp, top = 6.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and label group takes 40% of the row's inner width. In a Row, the next
            // child is measured against the space that remains, so the value's 0.6f is 60% of that
            // remainder. For example, an inner width of 300dp gives 120dp to the label and 0.6 ×
            // 180 = 108dp to the value.
            Row(
                modifier = Modifier.fillMaxWidth(0.4f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = icon), contentDescription = null)
                Spacer(modifier = Modifier.width(9.dp))
                Text(
                    text = label,
                    color = ColorPalette.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            Text(
                modifier = Modifier.fillMaxWidth(0.6f),
                text = value,
                color = ColorPalette.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }

    /**
     * Pairs each label from a string-array resource with an icon of the same index and a field of
     * the entity. Labels past index 3 for auctions, or past index 6 for activities, match no when
     * branch and are not drawn.
     */
    @Composable
    fun InfoRows(communityDetail: State<CommunityDetailEntity>) {

        // The label array is picked from the loaded entity's type. When that type is neither
        // Auction nor Activity, the activity arrays are chosen, but the loop below draws nothing.
        val itemArray = if (communityDetail.value.type == PublishType.Auction.type) {
            resources.getStringArray(R.array.auction_params)
        } else {
            resources.getStringArray(R.array.activity_params)
        }
        // The icon lists have 4 and 7 entries, in the same order as the fields chosen in the when
        // blocks. icons[index] is read only inside a matching branch, so extra labels never index
        // past the end of a list.
        val icons = if (communityDetail.value.type == PublishType.Auction.type) {
            listOf(
                R.mipmap.userphoto_activity,
                R.mipmap.phone_activity,
                R.mipmap.time_activity_1,
                R.mipmap.time_activity_2
            )
        } else {
            listOf(
                R.mipmap.adderss_activity,
                R.mipmap.userphoto_activity,
                R.mipmap.phone_activity,
                R.mipmap.person_activity,
                R.mipmap.time_activity_1,
                R.mipmap.time_activity_2,
                R.mipmap.data_activity
            )
        }
        val entity = communityDetail.value
        // The order of each label array decides which field it describes. Reordering the resource
        // without changing these branches pairs labels with the wrong values.
        itemArray.forEachIndexed { index, item ->
            if (entity.type == PublishType.Auction.type) {
                // Auction order: 0 contact, 1 phone, 2 start, 3 end. Both dates use the pattern
                // "yyyy-MM-dd HH:mm".
                when (index) {
                    0 -> {
                        InfoRow(icons[index], item, entity.contact ?: "")
                    }

                    // When the phone number is null, the whole row is skipped, not drawn empty.
                    // The contact name falls back to an empty string instead.
                    1 -> {
                        entity.contactNumber?.let { contactNumber ->
                            InfoRow(
                                icons[index],
                                item,
                                if (contactNumber.length == 11) {
                                    // Only numbers of exactly 11 characters are masked. Characters
                                    // 3 to 6 are replaced, so "12345678901" becomes "123****8901".
                                    // Any other length is shown unchanged.
                                    contactNumber.replaceRange(3, 7, "****").toString()
                                } else {
                                    contactNumber
                                }
                            )
                        }
                    }

                    // Auction dates go through formatDate with an explicit pattern, while the
                    // activity dates below use toDateTimeString().
                    2 -> {
                        InfoRow(
                            icons[index],
                            item,
                            entity.startDate.formatDate("yyyy-MM-dd HH:mm")
                        )
                    }

                    3 -> {
                        InfoRow(
                            icons[index],
                            item,
                            entity.endDate.formatDate("yyyy-MM-dd HH:mm")
                        )
                    }
                }
            } else if (entity.type == PublishType.Activity.type) {
                // Activity order: 0 address, 1 contact, 2 phone, 3 registration deadline, 4 start,
                // 5 end, 6 number of people.
                when (index) {
                    0 -> {
                        InfoRow(
                            icons[index], item,
                            entity.addres ?: ""
                        )
                    }

                    1 -> {
                        InfoRow(icons[index], item, entity.contact ?: "")
                    }

                    2 -> {
                        entity.contactNumber?.let { contactNumber ->
                            InfoRow(
                                icons[index],
                                item,
                                if (contactNumber.length == 11) {
                                    contactNumber.replaceRange(3, 7, "****").toString()
                                } else {
                                    contactNumber
                                }
                            )
                        }
                    }

                    // The registration deadline uses the same toDateTimeString() formatting as the
                    // start and end dates.
                    3 -> {
                        InfoRow(
                            icons[index],
                            item,
                            entity.registrationDeadline.toDateTimeString()
                        )
                    }

                    4 -> {
                        InfoRow(
                            icons[index],
                            item,
                            entity.startDate.toDateTimeString()
                        )
                    }

                    5 -> {
                        InfoRow(
                            icons[index],
                            item,
                            entity.endDate.toDateTimeString()
                        )
                    }

                    // peopleNumber is shown with toString(), with no unit or fallback.
                    6 -> {
                        InfoRow(icons[index], item, entity.peopleNumber.toString())
                    }
                }
            }
        }
    }

    /**
     * Draws the single reply attached to a comment as a vertical chain: nickname, time, text, and
     * an optional 100dp picture.
     */
    @Composable
    fun SubComment(commentData: CommentDetailEntity) {
        // Precondition: the caller has checked subCommunityComment is not null. Calling this for a
        // comment without a reply throws.
        val targetComment = commentData.subCommunityComment!!
        // The four refs are created up front. The nickname and picture refs are constrained only
        // when their data exists.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
        ) {
            val (nickName,
                time,
                content,
                multi_pictures) = createRefs()

            // 用户昵称
            targetComment.uname?.let {
                Text(
                    modifier = Modifier.constrainAs(nickName) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    text = it,
                    color = ColorPalette.textTitle,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )

            }
            // 评论时间
            Text(
                modifier = Modifier.constrainAs(time) {
                    start.linkTo(nickName.start)
                    top.linkTo(nickName.bottom)
                },
                text = targetComment.createTime.toDateTimeString(),
                color = ColorPalette.textSecondary,
                fontSize = 11.sp
            )

            // 评论内容
            Text(modifier = Modifier.constrainAs(content) {
                top.linkTo(time.bottom, margin = 6.dp)
                start.linkTo(time.start)
            }, text = targetComment.comment.toString(), color = ColorPalette.textTitle, fontSize = 14.sp)

            // The picture is drawn only when accessory is not null, and it is loaded with
            // rememberImagePainter from that value.
            targetComment.accessory?.let { accessory ->
                Image(
                    modifier = Modifier
                        .constrainAs(multi_pictures) {
                            start.linkTo(content.start)
                            top.linkTo(content.bottom, margin = 10.dp)
                        }
                        .size(100.dp),
                    painter = rememberImagePainter(accessory),
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Draws the 44dp top bar: back button, author avatar, name and post time on the left, and a
     * delete icon on the right for the author only.
     */
    @Composable
    fun AuthorHeader(communityDetail: State<CommunityDetailEntity>) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(ColorPalette.background),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole padded full-height box is the tap target, so a tap near the 20dp icon
                // still calls finish().
                Box(modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(start = 12.dp, end = 12.dp)
                    .clickable { finish() }, contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.mipmap.bgask_icon),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
                // user_visitor is shown while the avatar loads and again if loading fails, for
                // example when headPicture is null or unreachable.
                Image(
                    painter = rememberImagePainter(
                        data = communityDetail.value.headPicture,
                        builder = {
                            placeholder(R.mipmap.user_visitor)
                            error(R.mipmap.user_visitor)
                        }
                    ),
                    contentDescription = "avatar",
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.padding(start = 10.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = communityDetail.value.nickName ?: "",
                        color = ColorPalette.textTitle,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        text = communityDetail.value.createTime.toDateTimeString(),
                        color = ColorPalette.textSecondary,
                        fontSize = 11.sp
                    )
                }
            }
            // The delete icon appears only when a user is loaded and that user's uid equals the
            // post's uid. With no stored user, nothing is drawn. A tap calls deleteCommunity() on
            // the view model directly.
            UserInfoHolder.getInstance().mUserInfo.value?.let { info ->
                if (communityDetail.value.uid == info.uid) {
                    Image(painter = painterResource(id = R.mipmap.lajitong),
                        contentDescription = "delete",
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .clickable {
                                viewModel.deleteCommunity()
                            })
                }

            }
        }
    }

    /**
     * Shows the post pictures in a full-width square pager, one picture per page, cropped to fill.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun PictureCarousel(communityDetail: State<CommunityDetailEntity>) {
        // Returns before creating pager state when there are no pictures, so a post without
        // pictures takes no space here.
        if (communityDetail.value.pictureList.size <= 0) return
        val pagerState = rememberPagerState()
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            val pictures = communityDetail.value.pictureList
            // The page count follows the list size, so a new pictureList from the view model
            // changes the number of pages on the next recomposition.
            HorizontalPager(
                count = pictures.size,
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                Image(
                    painter = rememberImagePainter(pictures[page]),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    /**
     * Lays out the footer icon followed by the comment input. The input's fillMaxWidth takes the
     * width left after the icon.
     */
    @Composable
    fun Footer() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, end = 19.dp, top = 15.dp, bottom = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FooterIcon()
            CommentInput()

        }
    }

    /**
     * Draws one top-level comment as a nickname, a time below it, and the text 6dp lower, all
     * left-aligned through start links.
     */
    @Composable
    fun CommentItem(item: CommentDetailEntity) {
        ConstraintLayout(
            Modifier
                .padding(start = 18.dp, top = 16.dp, end = 18.dp)
                .fillMaxWidth()
        ) {
            // Each ref is linked to the previous one, so the column order comes from the
            // constraints rather than the order of declaration.
            val (nickName, time, content) = createRefs()
            Text(
                modifier = Modifier.constrainAs(nickName) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                text = item.uname ?: "",
                color = ColorPalette.textTitle,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                modifier = Modifier.constrainAs(time) {
                    start.linkTo(nickName.start)
                    top.linkTo(nickName.bottom)
                },
                text = item.createTime.toDateTimeString(),
                color = ColorPalette.textSecondary,
                fontSize = 11.sp
            )
            Text(
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(time.bottom, margin = 6.dp)
                    start.linkTo(time.start)
                },
                text = item.comment.toString(),
                color = ColorPalette.textTitle,
                fontSize = 14.sp
            )
        }
    }

}
