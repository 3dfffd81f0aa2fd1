/*
 * Shows one community post in Jetpack Compose. It reads the post id and community type from the
 * launching intent, starts loading the post and attaches lifecycle and event collectors. It then
 * shows either a bare back-button header or the full bottom-sheet layout. The full layout has a
 * header with a dropdown popup, a lazy list fed by the paged comment and joined-activity flows,
 * and a bottom bar, while a hidden bottom sheet reacts to the view model's dialog type. Detail
 * sections branch on publish type to show prices, contact rows and status badges, and phone
 * numbers are shortened unless the viewer has earned the full number.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.base.jetpackmvvm.base.compose.BaseActivity
import app.postdetail.ui.AuctionSection
import app.ui.compose2.DeleteCommunityEventSubscriber
import app.ui.compose2.PostDetailLikeWatcher
import app.ui.compose2.PostDetailShareCollector
import app.postdetail.ui.PictureCarousel
import app.postdetail.ui.PostDetailBottomBar
import app.postdetail.ui.PostDetailContent
import app.postdetail.ui.PostDetailTopBar
import app.postdetail.ui.PostBackButtonHolder
import app.postdetail.ui.PostPriceSection
import app.postdetail.ui.AuctionPriceSection
import app.postdetail.ui.PhoneRow
import app.util.CryptoUtils
import app.startup.ViewModels
import app.button.GoodsShareCard
import app.button.StatusBarSpacer
import app.button.PaddedDivider
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.state.bean.CommentUiEntity
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType
import theme.AppColors

/**
 * Every composable here looks up PostDetailViewModel without a key from the activity's
 * ViewModelStore, as does the viewModel field, so they all share one instance. This is why
 * DetailContent can mix profileViewModel and viewModel reads.
 */
class PostDetailActivity : BaseActivity() {

    /**
     * Filled from the "id" extra in Content; 0 means no post was given, and Screen then shows only
     * the back-button header.
     */
    var postId: Long = 0L
    /**
     * Publish type from the "community_type" extra, defaulting to 0. Most section branches test
     * this field rather than the loaded detail's own type.
     */
    var communityType: Int = 0

    val viewModel: PostDetailViewModel by viewModels()

    
    /**
     * Re-reads both extras on every recomposition, so the fields always match the current intent
     * before Screen runs.
     */
    @Composable
    override fun Content() {
        postId = intent.getLongExtra("id",0L)
        communityType = intent.getIntExtra("community_type",0)
        Screen(
            postId,
        )
    }

    @Composable
    fun Screen(
        postId: Long,
        profileViewModel: PostDetailViewModel = hiltViewModel(),
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    ){
        // Keyed on Unit, so the post load starts once each time Screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {

            CommunityLoadAction(profileViewModel,postId)()
        }
        // The effect object is created with the lifecycle owner and view model. It is disposed
        // when Screen leaves composition.
        DisposableEffect(Unit, LifecycleObserverEffect(
                lifecycleOwner,
                profileViewModel
            ))

        // Tests the activity field, which Content has just set to the same value as the postId
        // parameter.
        if (this.postId == 0L) {
            TopBar()
        }else {
            // These collectors run in the activity's lifecycleScope, so they live as long as the
            // activity rather than this composition, and each waits until the activity reaches
            // CREATED.
            LaunchedEffect(Unit) {
                lifecycleScope.launchWhenCreated {
                    DeleteCommunityEventSubscriber(this@PostDetailActivity)()
                }
                lifecycleScope.launchWhenCreated {
                    PostDetailLikeWatcher(this@PostDetailActivity).run()
                }
                lifecycleScope.launchWhenCreated {
                    PostDetailShareCollector(this@PostDetailActivity).run()
                }
            }

            // While the view model reports no data, only the back-button header is drawn, so the
            // user can still leave the screen.
            if (profileViewModel.mNoData.value) {
                TopBar()
            } else {
                BottomSheetContent()
            }
        }

    }


    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetContent(
    ) {

       // One scaffold state is shared by the collapse-reset effect, the dialog-type effect and the
       // scaffold itself, so all of them act on the same sheet.
       val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        val coroutineScope = rememberCoroutineScope()

        // The key is the remembered sheet state object, which stays the same, so this runs once
        // per composition of BottomSheetContent.
        LaunchedEffect(bottomSheetScaffoldState.bottomSheetState) {
            BottomSheetCollapseReset(bottomSheetScaffoldState,this@PostDetailActivity)()
        }
        // Restarts whenever mDialogType changes, which cancels the previous run and lets the sheet
        // react to the new dialog type.
        LaunchedEffect(viewModel.mDialogType.value) {
            BottomSheetLaunchEffect(
                coroutineScope,
                this@PostDetailActivity,
                bottomSheetScaffoldState
            )()
        }

        // A peek height of 0 hides the sheet entirely when it is collapsed. The package-qualified
        // name picks the top-level BottomSheetContent rather than this member function, and it is
        // invoked with the sheet's ColumnScope.
        BottomSheetScaffold(
            sheetContent = {
                belteNia.dcloud.ui.activity.BottomSheetContent(
                    coroutineScope,
                    this@PostDetailActivity
                )(this)
            },
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = 0.dp,
            sheetBackgroundColor = AppColors.surface,
            sheetElevation = 0.dp
        ) { paddingValues ->

            // 主内容
            Box(modifier = Modifier.padding(paddingValues)) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PostList()
                }
            }
        }

    }

    /**
     * Minimal header used when there is no post id or no data: a status bar gap and a back button
     * that finishes the activity.
     */
    @Composable
    fun TopBar() {
        Column(
            modifier = Modifier.fillMaxWidth().background(AppColors.surface),
            verticalArrangement = Arrangement.Top
        ) {

            StatusBarSpacer()
            PostBackButtonHolder.ReturnButton {
                finish()
            }
        }
    }

    /**
     * 帖子详情内容区域
     */
    @Composable
    fun DetailContent(
        profileViewModel: PostDetailViewModel = hiltViewModel(),
        ) {

         // A State is held rather than its value, so child sections read .value themselves and
         // recompose when the detail changes.
         val communityDetail = profileViewModel.mCommunityDetail

        Column(
            modifier =  Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            //轮播图片
            PictureCarousel(
                communityDetail
            )

            // The auction section and the branches below use communityType from the intent, not
            // communityDetail.type.
            AuctionSection(
                type = communityType,
                communityDetail = communityDetail
            )
            TitleRow( communityDetail)

            // Posts details
            communityDetail.value.content?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, start = 19.dp, end = 19.dp),
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                )
            }
            // 交换分享
            if (communityType == PublishType.GoodsShare.type && viewModel.mCommunityDetail.value.communityGoods != null) {
                // Reads the shared view model instance; the card only appears for goods-share
                // posts that carry goods data.
                viewModel.mCommunityDetail.value.communityGoods?.let {
                    GoodsShareCard(it, showStatus = true, clickable = true)
                }
            }

            // Price row for auctions and second-hand posts only; activities and goods shares skip
            // it.
            if (communityType == PublishType.Auction.type || communityType == PublishType.SecondHand.type) {
                // Price area
                PostPriceSection.PriceRow(
                    communityType
                )
            }
            // Spacing
            Spacer(modifier = Modifier.height(14.dp))

            // Auctions get the bid list, a divider and contact rows; activities get only the
            // contact rows, with a 4.dp spacer on each side in both cases.
            if (communityType == PublishType.Auction.type || communityType == PublishType.Activity.type) {
                // Auction price list
                if (communityType == PublishType.Auction.type) {
                    AuctionPriceSection()
                    // Separator
                    PaddedDivider(
                        top = 9.dp
                    )
                }

                // Spacing
                Spacer(modifier = Modifier.height(4.dp))

                // Contact info
                ContactInfo(communityDetail)

                // Spacing
                Spacer(modifier = Modifier.height(4.dp))
            }


            // Top comment separator
            if (communityType == PublishType.Auction.type) {
                // Auctions use a 9.dp top gap above the comment area, and every other type uses
                // 1.dp.
                PaddedDivider(
                    top = 9.dp
                )
            } else {
                PaddedDivider(
                    top = 1.dp
                )
            }


            PostDetailContent()

            PaddedDivider(
                top = 9.dp
            )

        }
    }


    /**
     * 帖子评论
     */
    @Composable
    fun PostList(
        profileViewModel: PostDetailViewModel = hiltViewModel(),
    ) {
        // Both paged flows are collected on every composition of PostList and handed to
        // PostDetailListContent together with pageSelectIndex.
        val list = profileViewModel.mCommentList.collectAsLazyPagingItems()
        val activityList = profileViewModel.mActivityJoinedList.collectAsLazyPagingItems()
        // Carries a one-shot signal that the first comment changed.
        val updateViewEvent = profileViewModel.mFirstCommentUpdate.observeAsState().value
        // On success the comment pages are reloaded, and a fresh entity with isSuccess false is
        // posted. Since postValue delivers later, the next observed value is false, so the refresh
        // runs once per signal instead of on every recomposition.
        if (updateViewEvent?.isSuccess == true) {
            list.refresh()
            profileViewModel.mFirstCommentUpdate.postValue(
                CommentUiEntity(
                    isSuccess = false
                )
            )
        }

        // Starts at 0 and survives recomposition. It is passed to the list content together with
        // both paged lists.
        val pageSelectIndex = remember { mutableStateOf(0) }
        val isListItemPopup = remember { mutableStateOf(false) }



        Column(
            modifier =  Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            StatusBarSpacer()

            //标题
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {

                //PopupListItem选择框
                if (isListItemPopup.value) {
                    // Converts 44.dp to pixels for the current density. Example: at density 3.0
                    // this gives 132f, and the offset below becomes (132 × 0.8).toInt() = 105 px
                    // down from the top-end corner.
                    val popupOffset = with(LocalDensity.current) { 44.dp.toPx() }
                    // Tapping outside the popup clears isListItemPopup, which removes the Popup
                    // from composition.
                    Popup(
                        alignment = Alignment.TopEnd,
                        offset = IntOffset(0, (popupOffset * 0.8).toInt()),
                        onDismissRequest = { isListItemPopup.value = false }
                    ) {
                        // Gets the same state object, so the menu content can close the popup
                        // itself.
                        DropdownMenuContent(
                            isListItemPopup,
                            this@PostDetailActivity,
                            profileViewModel
                        )()
                    }
                }

                // Gets the same popup state as the popup above. Its back action finishes the
                // activity.
                PostDetailTopBar(isListItemPopup) {
                    finish()
                }

            }
            // weight(1f) gives the list all the height left between the header and the bottom bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(AppColors.surface)
            ) {
             PostDetailListContent(
                 pageSelectIndex,
                 profileViewModel,
                 list,
                 activityList,
                 this@PostDetailActivity
             )(this)
            }
            // The bottom bar gets the intent's publish type and the activity's fragment manager.
            PostDetailBottomBar(publishType = communityType, supportFragmentManager = supportFragmentManager)
        }





    }

    /**
     * Renders one row per entry of a string array chosen by the loaded detail's type; auctions use
     * array_auction_content and everything else uses array_activity_content. Rows are drawn only
     * when the type is Auction or Activity, so other types render nothing here.
     */
    @Composable
    fun ContactInfo(
            communityDetail: State<CommunityDetailEntity>,
            auctionViewModel: PostDetailViewModel = hiltViewModel()
        ) {
            //竞拍信息，如果有
            val mAuctionList = auctionViewModel.mAuctionList.collectAsLazyPagingItems()
            // titles[index] pairs with icons[index], so the icon list order must match the string
            // array order.
            val titles: Array<String> = if (communityDetail.value.type == PublishType.Auction.type) {
                resources.getStringArray(R.array.array_auction_content)
            } else {
                //活动 电话
                resources.getStringArray(R.array.array_activity_content)
            }

            // Four icons for auction rows and seven for activity rows. The when branches below
            // handle indices 0 to 3 and 0 to 6 respectively.
            val icons: List<Int> = if (communityDetail.value.type == PublishType.Auction.type) {
                listOf(
                    R.drawable.minelinkman,
                    R.drawable.start,
                    R.drawable.end,
                    R.drawable.remainingtime
                )
            } else {
                listOf(
                    R.drawable.addres,
                    R.drawable.minelinkman,
                    R.drawable.start,
                    R.drawable.time,
                    R.drawable.end,
                    R.drawable.remainingtime,
                    R.drawable.people,
                )
            }


            // Each index maps to a fixed field, and any index not matched by the when blocks draws
            // nothing.
            for (index in titles.indices) {

                val value = titles[index]
                communityDetail.value.apply {
                    if (type == PublishType.Auction.type) {
                        when (index) {
                            0 -> {
                                // Owner information
                                PhoneRow(
                                    icons[index],
                                    value,
                                    contact ?: ""
                                )
                            }

                            // Without a contactNumber this row is skipped entirely. An
                            // 11-character number is cut to its first 7 characters, e.g.
                            // "12345678901" becomes "1234567", and any other length is shown
                            // unchanged.
                            1 -> {
                                // Contact information
                                contactNumber?.let { number ->
                                    val phoneText = if (number.length == 11) { // Assuming phone number is 11 digits long
                                        number.substring(0, 7)
                                    } else {
                                        number
                                    }
                                    // Auction end countdown display phone number
                                    if (auctionViewModel.mAuctionTimeStatusState.value == StatusType.End.type) {
                                        // The full number is shown only once the auction has ended
                                        // and the current user's uid equals the uid of the first
                                        // auction list item.
                                        val userInfo = ViewModels.appViewModel.mUserInfo.value
                                        // itemCount > 0 guards the index, and a null item at
                                        // position 0 makes the comparison false, so the shortened
                                        // text is shown.
                                        val isLastAuctionUser = (userInfo != null && mAuctionList.itemCount > 0
                                                        && mAuctionList[0]?.let {

                                                    userInfo.uid == it.uid
                                                } == true)

                                        // Only the full-number row passes true as the extra
                                        // PhoneRow argument.
                                        if (isLastAuctionUser) {
                                            // Last auction user, display full phone number
                                            PhoneRow(
                                                icons[index],
                                                value,
                                                number,
                                                true
                                            )
                                        } else {
                                            // Not the last auction user, display phone number prefix
                                            PhoneRow(
                                                icons[index],
                                                value,
                                                phoneText
                                            )
                                        }
                                    } else {
                                        // Auction in progress, display phone number prefix
                                        PhoneRow(
                                            icons[index],
                                            value,
                                            phoneText
                                        )
                                    }
                                }
                            }

                            // Auction dates use formatDate with an explicit "yyyy-MM-dd HH:mm"
                            // pattern, while activity dates use formatDateMinutes.
                            2 -> {
                                // Auction start date
                                val formattedstartDate = CryptoUtils.formatDate(startDate, "yyyy-MM-dd HH:mm") // Formatted start date
                                PhoneRow(
                                    icons[index],
                                    value,
                                    formattedstartDate
                                )
                            }

                            3 -> {
                                val formattedExpirationDate = CryptoUtils.formatDate(endDate, "yyyy-MM-dd HH:mm") // Formatted expiration date
                                // Auction end date
                                PhoneRow(
                                    icons[index],
                                    value,
                                    formattedExpirationDate
                                )
                            }
                        }
                    } else if (type == PublishType.Activity.type) {
                        // Activity rows in icon order are address, owner, phone, registration
                        // deadline, start, end and people count.
                        when (index) {
                            0 -> {
                                // Activity location
                                PhoneRow(
                                    icons[index],
                                    value,
                                    addres ?: ""
                                )
                            }
                            1 -> {
                                // Activity owner
                                PhoneRow(
                                    icons[index],
                                    value,
                                    contact ?: ""
                                )
                            }
                            // The same 7-character shortening as for auctions applies here, but
                            // the full number depends only on mActivityJoinedStatus.
                            2 -> {
                                // Contact information
                                contactNumber?.let { number ->
                                    val phoneText = if (number.length == 11) { // Assuming phone number is 11 digits long
                                        number.substring(0, 7)
                                    } else {
                                        number
                                    }
                                    // Display full phone number if user has joined, otherwise display prefix
                                    val hasJoined = auctionViewModel.mActivityJoinedStatus.value
                                    // Joined users see the whole number; everyone else sees the
                                    // shortened text, or the whole number when it is not 11
                                    // characters long.
                                    val displayText = if (hasJoined) {
                                        number
                                    } else {
                                        phoneText
                                    }
                                    PhoneRow(
                                        icons[index],
                                        value,
                                        displayText
                                    )
                                }
                            }
                            3 -> {

                                val formattedstartDate = CryptoUtils.formatDateMinutes(registrationDeadline) // Formatted start date
                                // Activity registration deadline
                                PhoneRow(
                                    icons[index],
                                    value,
                                    formattedstartDate
                                )
                            }
                            4 -> {
                                val formattedstartDate = CryptoUtils.formatDateMinutes(startDate) // Formatted start date
                                // Activity start time
                                PhoneRow(
                                    icons[index],
                                    value,
                                    formattedstartDate
                                )
                            }
                            5 -> {
                                val formattedExpirationDate = CryptoUtils.formatDateMinutes(endDate) // Formatted expiration date
                                // Activity end time
                                PhoneRow(
                                    icons[index],
                                    value,
                                    formattedExpirationDate
                                )
                            }
                            // peopleNumber is shown as its plain string form, with no formatting.
                            6 -> {
                                // Number of people
                                PhoneRow(
                                    icons[index],
                                    value,
                                    peopleNumber.toString()
                                )
                            }

                        }
                    }
                }
            }

        }

        /**
         * 标题
         */
        @Composable
    fun TitleRow( communityDetail: State<CommunityDetailEntity>) {
        // Resolved through the activity's ViewModelStore, so this is the same view model the other
        // composables use.
        val likeCollectionViewModel: PostDetailViewModel = viewModel()

            // With no title, neither the title nor the status badge is drawn.
            communityDetail.value.title?.let {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp)
                ) {
                    // Title
                    Text(
                        text = it,
                        fontSize = 18.sp,
                        color = AppColors.textTitle,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(start = 19.dp, end = 19.dp)
                    )

                    // Activity End Icon
                    if (communityType == PublishType.Activity.type) {
                        // For activities, the joined badge takes priority; the ended badge appears
                        // only when the user has not joined and timeStatus equals StatusType.End.
                        if (likeCollectionViewModel.mActivityJoinedStatus.value) {
                            Image(
                                painter =  painterResource(id = R.drawable.yisign),
                                contentDescription = "已参加",
                                modifier = Modifier.padding(end = 19.dp)
                            )
                        } else {
                            if (communityDetail.value.timeStatus == StatusType.End.type) {
                                Image(
                                    painter =  painterResource(id = R.drawable.enddate),
                                    contentDescription = "活动截止",
                                    modifier = Modifier.padding(end = 19.dp)
                                )
                            }
                        }
                    }
                }
            }

    }

    /**
     * Sets the Compose content through applySystemBarsContainer, giving the status and navigation
     * bars the surface colour, with isLightStatusBar false and isLightNavigationBar true.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContent {
            applySystemBarsContainer(isLightStatusBar =  false, statusBarColor =  AppColors.surface,isLightNavigationBar =  true,navigationBarColor = AppColors.surface)
        }
    }
}
