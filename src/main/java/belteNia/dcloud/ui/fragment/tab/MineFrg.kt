/*
 * Shows a profile tab in Jetpack Compose inside a view-binding layout, reading display values from
 * MineViewModel and from the app-wide ViewModels.appViewModel. Its composables build a wallet
 * card, a row of quick actions, a grid of menu entries, community counters, a user info row and
 * settings and message icons, and taps open activities through explicit intents. Startup runs
 * through the base class callbacks: initObserver registers LiveData observers once the fragment is
 * created, and initView starts a refresh collector and installs the Compose content. lazyLoadData
 * starts the community and captain requests, and onResume requests community data again on the
 * second resume.
 */
package belteNia.dcloud.ui.fragment.tab

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.startup.ViewModels
import app.captain.ui.showPriceBreakdown
import extensions.unread
import image.ImageComposable
import app.ui.compose.MineRefreshCollector
import app.ui.compose.MineUserObserver
import observer.CommentRefreshObserver
import ui.image.ImageComposables
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.R
import belteNia.dcloud.data.state.MineViewModel
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.databinding.FrgMineBinding
import belteNia.dcloud.ui.activity.CouponsActivity
import belteNia.dcloud.ui.activity.MyCommunityActivity
import belteNia.dcloud.ui.activity.MyOrderActivity
import belteNia.dcloud.ui.activity.group_record.GroupBuyRecordActivity
import belteNia.dcloud.ui.base.base.BaseFragment

/**
 * The type arguments bind the base fragment to MineViewModel and FrgMineBinding; mViewModel and
 * binding are inherited from BaseFragment and are not created in this class.
 */
class MineFrg : BaseFragment<MineViewModel, FrgMineBinding>() {

    /**
     * The getter reads mViewModel again on each access, so it returns whatever the base holds at
     * that moment. It is public, so code handed this fragment, such as the observers and collector
     * built with this@MineFrg, can reach the same view model.
     */
    val viewModel: MineViewModel get() = mViewModel

    data class MineItem(val name: String, val icon: Int)

    /**
     * Wallet card whose observer is tied to owner, which by default is the lifecycle owner the
     * composition provides.
     */
    @Composable
    fun MineHeader(owner: LifecycleOwner = LocalLifecycleOwner.current){
        /**
         * Keyed on Unit, so the wallet observer is added to this owner once when the
         * header enters composition, not on every recomposition. It is removed when the header
         * leaves. If the header later gets a different owner, the first one stays registered until
         * disposal.
         */
        DisposableEffect(Unit, effect = LifecycleObserverEffect(owner, this@MineFrg))
        /**
         * Modifier order matters: the first padding sits outside the background, so the card is
         * inset 9dp from the sides, while the bottom padding comes after the background and so
         * falls inside the card. The click modifier comes before the background and wraps the
         * whole card, and composed builds it separately at each place the modifier is used.
         */
        Column(
            modifier = Modifier
                .padding(start = 9.dp, top = 1.dp, end = 9.dp)
                .fillMaxWidth()
                .composed { ExpandableClickModifier(this@MineFrg)(this) }
                .background(AppColors.cardBackground, AppShapes.card)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // SpaceBetween pushes the title group to the left edge and the more-link group to the
            // right.
            Row(
                modifier = Modifier
                    .padding(start = 19.dp, top = 14.dp, end = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.my_my_wallet),
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = stringResource(R.string.my_to_be_settled),
                        modifier = Modifier.padding(start = 6.dp),
                        color = AppColors.textSecondary,
                        fontSize = 12.sp
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "更多",
                        color = AppColors.textSecondary,
                        fontSize = 14.sp,
                    )
                    Image(
                        painter = painterResource(R.mipmap.central_blank_arrow),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }

            // Passes the three captain totals in the order amount, order count and people count,
            // read from mCaptainHeadInfo when this composes.
            showPriceBreakdown(
                viewModel.mCaptainHeadInfo.totalOrderAmount,
                viewModel.mCaptainHeadInfo.totalOrdersNumber,
                viewModel.mCaptainHeadInfo.totalPeopleNumber
            )
        }
    }

    /**
     * Card holding up to three shortcuts, each an icon over a label, that open activities.
     */
    @Composable
    fun QuickActions() {
        Column(
            modifier = Modifier
                .padding(start = 9.dp, top = 9.dp, end = 9.dp)
                .fillMaxWidth()
                .background(AppColors.cardBackground, RoundedCornerShape(9.dp))
                .padding(top = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The group-buy shortcut composes only while roomDocShow is true. Because every
                // column uses weight(1f), the visible columns share the width equally: with this
                // one shown each takes a third, and without it the other two take half each.
                if (viewModel.roomDocShow.value){
                    // The remembered interaction source with a null indication makes the column
                    // tappable without a ripple, and remember keeps the same source across
                    // recompositions.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                startActivity(Intent(context,GroupBuyRecordActivity::class.java))
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.my_group_buy_order),
                            contentDescription = null,
                            modifier = Modifier.size(50.dp)
                        )
                        Text(
                            text = stringResource(R.string.group_buy_order),
                            modifier = Modifier.padding(top = 5.dp),
                            color = AppColors.textPrimary,
                            fontSize = 14.sp
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            startActivity(Intent(context,MyOrderActivity::class.java))
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.mipmap.my_order),
                        contentDescription = null,
                        modifier = Modifier.size(50.dp)
                    )
                    Text(
                        text = stringResource(R.string.my_order),
                        modifier = Modifier.padding(top = 5.dp),
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            startActivity(Intent(context,CouponsActivity::class.java))
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.mipmap.my_coupon),
                        contentDescription = null,
                        modifier = Modifier.size(50.dp)
                    )
                    Text(
                        text = stringResource(R.string.my_coupon),
                        modifier = Modifier.padding(top = 5.dp),
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    /**
     * Avatar and contact row; its click handling comes from a composed modifier placed before the
     * padding, so the padded area also responds to taps.
     */
    @Composable
    fun UserInfo() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .composed { CollapsibleClickModifier(this@MineFrg)(this) }
                .padding(start = 20.dp, top = 7.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is requested at the size it is drawn: 60dp converted with the current
            // density, truncated to whole pixels. For example, a density of 3.0 gives 180 by 180
            // pixels.
            val density = LocalDensity.current
            val imageSizePx = with(density) {
                60.dp.toPx().toInt()
            }

            // The same placeholder resource goes in both of the last two arguments. The clip comes
            // before the border, so the 1dp ring follows the circle rather than the square bounds.
            ImageComposable(
                ImageComposables.loadImage(imageSizePx, imageSizePx, viewModel.mHeadUrl.value, R.mipmap.placeholder, R.mipmap.placeholder),
                null,
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = AppColors.borderColor,
                        shape = CircleShape
                    )
            )
            // weight(1f) gives the name and phone column all the width left after the 60dp avatar
            // and the 15dp start padding.
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp)) {
                Text(
                    text = viewModel.mName.value,
                    modifier = Modifier.padding(top = 3.dp),
                    color = AppColors.textPrimary,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = viewModel.mPhone.value,
                    modifier = Modifier.padding(top = 3.dp),
                    color = AppColors.textSecondary,
                    fontSize = 16.sp,
                )
            }
        }
    }

    /**
     * One icon-and-label cell of the menu grid. itemCount only decides the top padding. If a
     * caller passes a zero-based index in a four-column grid, indices 0 to 3 get no padding and 4
     * to 6 get 20dp.
     */
    @Composable
    fun MenuEntry(
        itemCount: Int,
        modifier: Modifier = Modifier,
        text: String,
        @DrawableRes icon: Int,
        onClick: () -> Unit
    ) {
        // Remembered so the same interaction source survives recomposition; with indication null,
        // no press ripple is drawn.
        val interactionSource = remember { MutableInteractionSource() }
        // padding comes before clickable, so the 20dp top gap is outside the tap target and only
        // the icon and label respond.
        Column(
            modifier = modifier
                .padding(top = if (itemCount > 3) 20.dp else 0.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 14.sp,
                color = AppColors.textPrimary,
            )
        }
    }

    /**
     * Stacks the wallet card, quick actions and menu grid from top to bottom.
     */
    @Composable
    fun MineContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The wallet card is left out whenever totalOrderAmount is empty or only whitespace,
            // so nothing shows until the captain data holds an amount.
            if (viewModel.mCaptainHeadInfo.totalOrderAmount.isNotBlank())
                MineHeader()
            QuickActions()
            MenuGrid()
        }
    }

    /**
     * The seven entries are rebuilt on every recomposition, because stringResource can only be
     * called from a composable. In four fixed columns they fill a row of four and a row of three.
     */
    @Composable
    fun MenuGrid() {
        val data = arrayListOf(
            MineItem(stringResource(R.string.issue_information), R.mipmap.issue_information),
            MineItem(stringResource(R.string.my_information), R.mipmap.my_information),
            MineItem(stringResource(R.string.resources_management), R.mipmap.resources_management),
            MineItem(stringResource(R.string.activities_management), R.mipmap.activities_management),
            MineItem(stringResource(R.string.group_buy_record), R.mipmap.group_buy_record),
            MineItem(stringResource(R.string.verification_code), R.mipmap.verification_code),
            MineItem(stringResource(R.string.set_up), R.mipmap.set_up)
        )

        // The background and the 28dp inner padding are applied to the grid itself, so the entries
        // sit inside one rounded card.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .padding(start = 9.dp, top = 9.dp, end = 9.dp)
                .fillMaxWidth()
                .background(AppColors.cardBackground, RoundedCornerShape(9.dp))
                .padding(top = 28.dp, bottom = 28.dp),
            horizontalArrangement = Arrangement.Center,
            // Each cell passes its index as itemCount, so the cells of the second row get 20dp of
            // top padding; a tap runs the entry's MenuItemClickAction.
            content = LazyGridItemsBuilder(data, this@MineFrg, 0)
        )
    }

    /**
     * Three counters from mMyCommunity that each open MyCommunityActivity. Only the third one
     * tells that screen which kind of content to show.
     */
    @Composable
    fun CommunityRow() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 13.dp, bottom = 13.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        startActivity(Intent(context, MyCommunityActivity::class.java))
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null count shows as an empty string rather than the text null; this applies to
                // all three counters.
                Text(
                    text = viewModel.mMyCommunity.value.communityCommentNumber ?: "",
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(R.string.number_of_post_comments),
                    modifier = Modifier.padding(top = 5.dp),
                    color = AppColors.textSecondary,
                    fontSize = 13.sp
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        startActivity(Intent(context, MyCommunityActivity::class.java))
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = viewModel.mMyCommunity.value.communityNumber ?: "",
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(R.string.number_of_visitors),
                    modifier = Modifier.padding(top = 5.dp),
                    color = AppColors.textSecondary,
                    fontSize = 13.sp
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The "type" extra carries PublishType.Activity.type; the other two
                        // counters start the same activity with no extras.
                        val intent = Intent(context, MyCommunityActivity::class.java)
                        intent.putExtra("type", PublishType.Activity.type)
                        startActivity(intent)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = viewModel.mMyCommunity.value.communityActivityNumber ?: "",
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(R.string.number_of_activity_participants),
                    modifier = Modifier.padding(top = 5.dp),
                    color = AppColors.textSecondary,
                    fontSize = 13.sp
                )
            }
        }
    }

    /**
     * Right-aligned settings and message icons, followed by a fixed gap before the screen edge.
     */
    @Composable
    fun MessageIcon() {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click modifier is outermost here, so the 10dp end padding is part of the
            // settings icon's tap area.
            Image(
                painter = painterResource(R.mipmap.settings),
                contentDescription = null,
                modifier = Modifier
                    .composed { DismissibleClickModifier(this@MineFrg)(this) }
                    .padding(end = 10.dp)
                    .size(30.dp)
            )
            // True when the shared push count is 0 or below, for example 0 gives true and 3 gives
            // false; red is the colour passed with it to unread.
            val hasNoUnread = ViewModels.appViewModel.mJPushNum.value <= 0
            // unread is applied after size but before clip, so it sees the 30dp bounds ahead of
            // the circular clip.
            Image(
                painter = painterResource(R.mipmap.message_icon),
                contentDescription = null,
                modifier = Modifier
                    .composed { SelectableClickModifier(this@MineFrg)(this) }
                    .padding(top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .size(30.dp)
                    .unread(hasNoUnread, Color.Red)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(20.dp))
        }
    }


    /**
     * Each block waits until the lifecycle is at least CREATED and then registers one observer.
     * The fragment itself, not a view lifecycle owner, is the owner, so the observers stay until
     * the fragment is destroyed.
     */
    override fun initObserver() {
        lifecycleScope.launchWhenCreated {
            // Comment-list refresh signals from the app view model go to CommentRefreshObserver,
            // built with this fragment and the value 1.
            ViewModels.appViewModel.mCommentListRefreshState.observe(
                this@MineFrg,
                CommentRefreshObserver(this@MineFrg, 1)
            )
        }

        lifecycleScope.launchWhenCreated {
            // Updates to the app-wide user info reach this screen through MineUserObserver.
            ViewModels.appViewModel.mUserInfo.observe(this@MineFrg, MineUserObserver(this@MineFrg))
        }
    }

    /**
     * The collector runs in lifecycleScope, and collect suspends for as long as the flow keeps
     * emitting. Afterwards the Compose host from the binding gets its content.
     */
    override fun initView() {
        lifecycleScope.launchWhenCreated { MineRefreshCollector(this@MineFrg).collect() }
        binding.mCompose.setContent {
            // The fully qualified name picks the MineContent class in app.ui.compose, built with
            // this fragment and then invoked, rather than the member composable that has the same
            // name.
            app.ui.compose.MineContent(this@MineFrg)()
        }
    }

    /**
     * Starts both requests one after the other; their results reach the screen through the view
     * model state that the composables read.
     */
    override fun lazyLoadData() {
        viewModel.getMyCommunity()
        viewModel.getCaptainData()
    }


    /**
     * Each resume adds one to communityResumeCount, and community data is fetched again only when
     * it reaches exactly 2. Counting from 0, resumes give 1, 2, 3 and so on, so only the second
     * resume triggers the fetch, unless something else resets the counter.
     */
    override fun onResume() {
        super.onResume()
        viewModel.communityResumeCount.value++
        if (viewModel.communityResumeCount.value == 2){
            viewModel.getMyCommunity()
        }
    }

    /**
     * frg_mine is the layout behind FrgMineBinding, whose mCompose view receives the content in
     * initView.
     */
    override fun getLayoutId(): Int {
        return R.layout.frg_mine
    }


}
