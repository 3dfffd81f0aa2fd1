/*
 * Shows the outcome of a payment and routes the user on from there. onCreate copies a
 * PayParameterEntity from the launching intent into the ViewModel. It then finishes whichever
 * payment, order-detail, group-open, address and group-buy screens ActivityStack finds, and sets
 * the system bar colours. Content draws one of two layouts from that entity: a successful group
 * buy gets InviteContent with sharing and progress details, and every other case gets
 * ResultDrawerContent, whose failure branch opens a bottom drawer of payment options for a retry.
 * The buttons leave by starting MainActivity or OrderDetailActivity and finishing this activity,
 * and the back key is consumed so it does not close the screen.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import app.activities.ActivityStack
import app.button.PillButton
import app.button.ShadowButton
import app.button.StatusBarSpacer
import app.loading.Border
import app.loading.CircleLoading
import app.payment.PaymentOptions
import app.share.WxShareHelper
import app.util.formatPriceTrimmed
import com.base.jetpackmvvm.base.compose.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.data.state.PayResultViewModel
import belteNia.dcloud.ui.activity.open_group.OpenGroupActivity
import belteNia.dcloud.ui.activity.pick_address.DeliverAddressActivity
import theme.AppColors
import theme.AppShapes
import app.ui.compose2.payResultClickable

/**
 * Compose-based result screen built on BaseActivity. Its composable member functions read the
 * screen's data from payViewModel rather than from parameters, so what each one shows comes from
 * this activity's single ViewModel instance.
 */
class PayResultActivity :  BaseActivity()  {

    /**
     * Built by hand from the activity's own ViewModelStore, default factory and default creation
     * extras, which gives the same scoping as the viewModels() helper. The instance is created on
     * first access and kept across configuration changes for as long as this activity's store
     * lives.
     */
    val viewModelLazy : ViewModelLazy<PayResultViewModel> = ViewModelLazy(
            PayResultViewModel::class,
            { this.viewModelStore },
            { this.defaultViewModelProviderFactory }, { this.defaultViewModelCreationExtras }
    )
    /**
     * Delegates to viewModelLazy, so the first read creates the ViewModel. That read is normally
     * the updateParameter call in onCreate.
     */
    val  payViewModel : PayResultViewModel  by  viewModelLazy

    /**
     * Root layout: a BottomDrawer whose body is the result page and whose hidden sheet holds
     * PaymentOptions. With gesturesEnabled false the sheet cannot be dragged open or shut, so it
     * opens when FailureActions calls expand() on the same drawerState. PaymentOptions receives
     * that state too, along with the ViewModel's WeChat and Alipay values and a RepayAction bound
     * to this activity.
     */
    @Composable
    override fun Content() {
        // Remembered so the drawer keeps its open or closed position across recompositions; it
        // starts closed so the result page is seen first.
        val drawerState = rememberBottomDrawerState(initialValue = BottomDrawerValue.Closed)
        BottomDrawer(drawerContent = {
            PaymentOptions(
                drawerState = drawerState,
                weChatPay =  payViewModel.wechatPay,
                aliPay =  payViewModel.aliPay,
                repayClick = RepayAction(this@PayResultActivity)
            )
        }, drawerState = drawerState, gesturesEnabled = false,
            drawerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            drawerBackgroundColor = AppColors.White,
            content ={
                Box  (Modifier.fillMaxSize() ) {

                    // Only a payment that is both a group buy and successful gets the invite
                    // layout. A failed group buy, or any non-group payment, falls to
                    // ResultDrawerContent, which splits again on isSuccess.
                    if (payViewModel.payParameterEntity.isGroupBuy && payViewModel.payParameterEntity.isSuccess) {
                        // InviteContent emits its background Image and its Column straight into
                        // this full-size tinted Box, so the two are stacked with the Column drawn
                        // over the Image.
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .background(AppColors.GroupBuyBackground)
                        ) {
                            InviteContent()
                        }
                    } else {
                        ResultDrawerContent(drawerState = drawerState)
                    }

                    // Placed last inside the outer Box so the spinner is drawn above whichever
                    // layout was chosen.
                    if (payViewModel.mLoading.value){
                        CircleLoading()
                    }
                }


            }

        )


    }

    /**
     * Back-home and order-detail buttons for the invite layout. Each button finishes this activity
     * right after starting the next one, so the result screen does not stay on the back stack
     * under the new screen.
     */
    @Composable
    fun ActionButtons() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 35.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {


            // Pill outline: a 38dp-tall box with a 19dp corner radius (half of 38) gets fully
            // rounded ends. Border.applyBorder is given the same 19 radius with AppColors.Primary,
            // and a 1dp white border at that radius is added after it.
            Box(modifier = Modifier
                .width(110.dp)
                .height(38.dp)
                .let { modifier ->
                    Border.applyBorder(19f, modifier, AppColors.Primary)
                }
                .border(1.dp, AppColors.White, shape = RoundedCornerShape(19.dp))
                .composed {

                    // 点击后 300ms 内不可再次点击
                    var clicked1 by remember { mutableStateOf(false) }
                    // Keyed on clicked1, so the effect restarts every time the flag changes. A tap
                    // sets it true, and the relaunched effect waits and then clears it. The run at
                    // first composition, and the run after clearing, only write false again.
                    LaunchedEffect(key1 = clicked1) {
                        delay(300)
                        clicked1 = false
                    }

                    // composed{} gives each button its own remembered flag and interaction source.
                    // With indication null there is no press ripple, and enabled ties the click to
                    // the flag, so a second tap during the wait is ignored.
                    Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = !clicked1
                    ) {
                        clicked1 = true
                        // Starts MainActivity with two fixed-value extras; the home button in
                        // SuccessActions sends the identical pair.
                        startActivity(
                                Intent(this@PayResultActivity, MainActivity::class.java)
                                        .putExtra("web_js_info", "web_js_info")
                                        .putExtra("web_js_jump_dst", "main_page"))

                        this@PayResultActivity.finish()
                    }
                },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.back_home),
                    fontSize = 14.sp, fontWeight = FontWeight.Normal, color = AppColors.White,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.width(30.dp))

            // Second pill, built the same way as the first but with its own flag clicked2. It
            // opens the order detail for payParameterEntity.orderSn.
            Box(modifier = Modifier
                .width(110.dp)
                .height(38.dp)
                .let { modifier ->
                    Border.applyBorder(19f, modifier, AppColors.Primary)
                }
                .border(1.dp, AppColors.White, shape = RoundedCornerShape(19.dp))
                .composed {

                    // 点击后 300ms 内不可再次点击
                    var clicked2 by remember { mutableStateOf(false) }
                    LaunchedEffect(key1 = clicked2) {
                        delay(300)
                        clicked2 = false
                    }

                    Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = !clicked2
                    ) {
                        clicked2 = true
                        startActivity(
                                Intent(this@PayResultActivity, OrderDetailActivity::class.java).putExtra(
                                        "order_sn", payViewModel.payParameterEntity.orderSn)
                        )
                        this@PayResultActivity.finish()
                    }
                },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.order_detail),
                    color = AppColors.White, fontSize = 14.sp, fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Invite layout for a successful group buy. Besides the success header and ActionButtons, it
     * shows parts driven by mInviteEntity. A reminder row appears when a positive reduceAmount is
     * left. A card follows whose headline depends on skuStatus and pinTuanStatus; it holds a share
     * button and, when rewardPrice parses to more than zero, a reward tag.
     */
    @Composable
    fun InviteContent(){
        // Read once per composition and handed to payResultClickable in the reminder row's
        // modifier.
        val context = LocalContext.current

        // Emitted outside the Column, so in the caller's Box it lies underneath the content; Fit
        // scaling keeps the whole image visible.
        Image(
            painter = painterResource(id = R.drawable.pin_tuan_success ),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        Column(
            modifier = Modifier
                .fillMaxSize() ,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // 成功图标
            Image(
                painter = painterResource(id = R.drawable.success_icon ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 77.dp)
                    .size(48.dp)
            )

            // 成功文字
            Text(
                text = stringResource(id = R.string.payment_success),
                modifier = Modifier.padding(top = 10.dp),
                color = AppColors.White,
                fontSize = 16.sp
            )

            // The same two navigation buttons defined above, placed under the success text.
            ActionButtons()

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(30.dp))



            // 拼团邀请信息
            val entity = payViewModel.mInviteEntity.value

            // Null or blank gives 0.0, which keeps the reminder row hidden. Otherwise the string
            // is parsed: "12.5" becomes 12.5, which shows the row and is passed to
            // formatPriceTrimmed before the yuan sign is appended.
            val reduceAmount = if (entity.reduceAmount.isNullOrBlank()) 0.0
                    else payViewModel.mInviteEntity.value.reduceAmount!!.toDouble()

            // Animates the row in or out when reduceAmount crosses zero between compositions,
            // instead of making it appear abruptly.
            AnimatedVisibility(
                    visible = reduceAmount > 0.0
            ) {

                // The outer 9dp padding leaves a margin outside the white banner, and the 12dp
                // padding insets the content inside it. The composed clickable is added after both
                // paddings.
                Row(modifier = Modifier
                        .padding(start = 9.dp, end = 9.dp)
                        .fillMaxWidth()
                        .background(AppColors.White, AppShapes.BannerShape)
                        .padding(12.dp)
                    .composed {
                        // Tapping the reminder row opens the group buy to invite friends.
                        payResultClickable(context)
                    }
                    ,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween

                ) {

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Image(
                                painter = painterResource(id = R.drawable.yelow_round ),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                        )

                        // Three spans form one sentence, with the amount in accent colour between
                        // two primary-text pieces.
                        Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                                        append("您还有")
                                    }
                                    withStyle(SpanStyle(color = AppColors.Accent)) {
                                        append(formatPriceTrimmed(reduceAmount) + "元")
                                    }
                                    withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                                        append("邀请立减金未使用")
                                    }
                                },
                                modifier = Modifier.padding(start = 8.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                        )
                    }

                    // Right-hand call to action, pushed to the far end by the parent's
                    // SpaceBetween arrangement.
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Text(
                                text = "继续拼团",
                                color = AppColors.TextPrimary,
                                fontSize = 13.sp,
                        )

                        Image(
                                painter = painterResource(id = R.drawable.icon_right_black ),
                                contentDescription = null,
                                modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(16.dp)
                        )
                    }

                }
            }


            // 拼团进度文字信息
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                    .fillMaxWidth()
                    .background(AppColors.White, AppShapes.CardShape)
                    .padding(top = 20.dp, bottom = 20.dp)
            ) {

                // Progress sentence around toBeGroupedNum: a value of 2 yields the accent span
                // "2件" between the two fixed pieces.
                val annotatedText = buildAnnotatedString {
                    withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                        append("您参与的拼团还差")
                    }
                    withStyle(SpanStyle(color = AppColors.Accent)) {
                        append(payViewModel.mInviteEntity.value.toBeGroupedNum.toString() + "件")
                    }
                    withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                        append("商品成团")
                    }
                }
                // Shown only while neither status equals 1. Otherwise skuStatus == 1 takes
                // priority: with skuStatus 1 the new-user discount text appears even if
                // pinTuanStatus is also 1. Only skuStatus other than 1 with pinTuanStatus 1 shows
                // the group-completed text.
                if (payViewModel.mInviteEntity.value.skuStatus != 1 && payViewModel.mInviteEntity.value.pinTuanStatus != 1) {
                    Text(
                        text = annotatedText,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                } else {
                    Text(
                        text = if (payViewModel.mInviteEntity.value.skuStatus == 1) "邀请新用户下单享优惠立减" else "您参与的拼团已成功成团",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }

                // 邀请好友按钮
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)){

                    // Share button. Its click reads the current invite entity and passes the
                    // group-buy id, title, invite URL, image and a mini-program path prefix to
                    // WxShareHelper, with null strings replaced by empty ones.
                    PillButton(
                        Modifier
                                .padding(start = 28.dp, top = 11.dp, end = 28.dp)
                                .fillMaxWidth(),
                        "邀请朋友拼团",
                        fontWeight = FontWeight.SemiBold
                    ) {
                        val inviteEntityValue = payViewModel.mInviteEntity.value
                        WxShareHelper.getInstance
                                .shareMiniProgram(payViewModel.payParameterEntity.groupBuyId ?: "",inviteEntityValue.shareTitle ?: "",
                                        inviteEntityValue.inviteUrl ?: "",inviteEntityValue.shareImg1,"/subPages/group/Groupbuy?id=" )
                    }

                    // Optional reward tag. rewardPrice is a string: null skips the tag, and text
                    // that fails to parse is logged and treated as 0.0. Only a value above zero,
                    // such as "3", draws the tag.
                    val rewardPrice = payViewModel.mInviteEntity.value.rewardPrice
                    if (rewardPrice != null) {
                        val price = try {
                            rewardPrice.toDouble()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0.0
                        }
                        if (price > 0.0) {
                            // Aligned to the Box's top end and drawn after the button, so it
                            // overlaps the button's upper right; the button's 11dp top padding
                            // leaves room for it. The shape's last corner argument is 0, so only
                            // the bottom-start corner stays square.
                            Text(text = "得立减金",
                                modifier = Modifier
                                    .padding(end = 42.dp)
                                    .align(Alignment.TopEnd)
                                    .background(AppColors.TagBackground, RoundedCornerShape(50, 50, 50, 0))
                                    .padding(start = 17.dp, end = 17.dp, top = 2.dp, bottom = 2.dp),
                                color = AppColors.Accent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
            }
        }
    }


    /**
     * Standard result page for every outcome except a successful group buy. isSuccess chooses the
     * image, title and description resources together, and then SuccessActions or FailureActions.
     * drawerState is only passed through to FailureActions.
     */
    @Composable
    fun ResultDrawerContent( drawerState: BottomDrawerState ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.White)
                .padding(top = 100.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Comes after the 100dp top padding and uses the same white background as the column.
            StatusBarSpacer(Modifier.background(AppColors.White))

            val isSuccess = payViewModel.payParameterEntity.isSuccess

            Image(
                painter = painterResource(id = if (isSuccess) R.drawable.payment_success else R.drawable.payment_faile ),
                contentDescription = null
            )

            // 成功或失败文本
            Text(
                text = stringResource(id = if (isSuccess) R.string.payment_success else R.string.payment_faile),
                modifier = Modifier.padding(top = 10.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                color = AppColors.TextPrimary
            )

            // 订单描述文本
            Text(
                text = stringResource(id = if (isSuccess) R.string.arrange_payment_success else R.string.arrange_payment_faile),
                modifier = Modifier.padding(start = 27.dp, end = 27.dp, top = 5.dp),
                fontSize = 14.sp,
                color = AppColors.TextPrimary,
                textAlign = TextAlign.Center
            )

            if (isSuccess) {
                SuccessActions()
            } else {
                FailureActions(drawerState)
            }
        }
    }

    /**
     * Buttons for a failed payment. Order detail leaves this screen; repay stays here and opens
     * the payment-options drawer.
     */
    @Composable
    fun FailureActions(drawerState: BottomDrawerState) {
        // expand() is a suspend function and the click callback is not, so the call is launched in
        // a scope tied to this composition. That scope is cancelled when FailureActions leaves the
        // composition.
        val scope = rememberCoroutineScope()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            ShadowButton(
                Modifier.width(110.dp),
                stringResource(id = R.string.order_detail),
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                buttonHeight = 38.dp,
                enabled = true,
                backgroundColor = AppColors.White,
                pressedBackgroundColor = AppColors.White,
                textColor = AppColors.TextSecondary,
                borderColor = AppColors.Outline
            ) {
                // Opens the detail for the orderSn carried in the pay parameters, then finishes
                // this activity.
                startActivity(
                    Intent(
                        this@PayResultActivity,
                        OrderDetailActivity::class.java
                    )
                        .putExtra(
                            "order_sn",
                            payViewModel.payParameterEntity.orderSn
                        )
                )

                this@PayResultActivity.finish()
            }

            Spacer(modifier = Modifier.width(30.dp))

            ShadowButton(
                Modifier.width(110.dp),
                stringResource(id = R.string.repay),
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                buttonHeight = 38.dp,
                enabled = true,
                backgroundColor = AppColors.Accent,
                textColor = AppColors.White
            ) {
                scope.launch {
                    drawerState.expand()
                }
            }
        }
    }

    /**
     * Buttons for a successful non-group payment. They repeat the navigation of ActionButtons:
     * home with the two fixed extras, and order detail by orderSn. They use ShadowButton without
     * the 300ms click lock.
     */
    @Composable
    fun SuccessActions() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {



            ShadowButton(
                Modifier.width(110.dp),
                stringResource(id = R.string.return_home),
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                buttonHeight = 38.dp,
                enabled = true,
                backgroundColor = AppColors.White,
                pressedBackgroundColor = AppColors.White,
                textColor = AppColors.TextSecondary,
                borderColor = AppColors.Outline
            ) {
                startActivity(
                    Intent(this@PayResultActivity, MainActivity::class.java)
                        .putExtra("web_js_info", "web_js_info")
                        .putExtra("web_js_jump_dst", "main_page")
                )

                this@PayResultActivity.finish()
            }
            Spacer(modifier = Modifier.width(30.dp))

            ShadowButton(
                Modifier.width(110.dp),
                stringResource(id = R.string.order_detail),
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                buttonHeight = 38.dp,
                enabled = true,
                backgroundColor = AppColors.White,
                pressedBackgroundColor = AppColors.White,
                textColor = AppColors.TextSecondary,
                borderColor = AppColors.Outline
            ) {
                startActivity(
                    Intent(this@PayResultActivity, OrderDetailActivity::class.java)
                        .putExtra(
                            "order_sn",
                            payViewModel.payParameterEntity.orderSn
                        )
                )

                this@PayResultActivity.finish()
            }
        }
    }




    /**
     * Order matters: the parameters go into the ViewModel before setContent, so the first
     * composition already reads the passed entity. Without the extra, updateParameter is not
     * called and the ViewModel keeps whatever it already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.getParcelableExtra<PayParameterEntity>("pay_parameter")?.let {
            payViewModel.updateParameter(it)
        }


        // Each lookup finishes the activity ActivityStack returns for that class, so those flow
        // screens are not left behind this result. A null result is skipped by ?.let.
        ActivityStack.findActivity(PayActivity::class.java)?.let {
            it.finish()
        }

        ActivityStack.findActivity(OrderDetailActivity::class.java)?.let {
            it.finish()
        }

        ActivityStack.findActivity(OpenGroupActivity::class.java)?.let {
            it.finish()
        }

        ActivityStack.findActivity(DeliverAddressActivity::class.java)?.let {
            it.finish()
        }

        ActivityStack.findActivity(GroupBuyActivity::class.java)?.let {
            it.finish()
        }


        // The status and navigation bars both get AppColors.Primary; the two bars receive opposite
        // light flags.
        setContent {
            applySystemBarsContainer(
                isLightStatusBar = false,
                statusBarColor = AppColors.Primary,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.Primary
            )
        }
    }

    /**
     * When this activity receives a new intent, a pay_parameter extra replaces the ViewModel's
     * parameters the same way as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.getParcelableExtra<PayParameterEntity>("pay_parameter")?.let {
            payViewModel.updateParameter(it)
        }
    }

    /**
     * Returns true for back, which consumes the key so it does not close the screen. Every other
     * key returns false and is left unhandled by this method.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回键
        return keyCode == KeyEvent.KEYCODE_BACK
    }


}
