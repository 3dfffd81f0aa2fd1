/*
 * Builds the refund application screen in Jetpack Compose, with a bottom drawer and a form that
 * mixes Compose and a classic RecyclerView. Content wraps the page in a BottomDrawer that starts
 * closed, and the page runs DrawerLayout, then BottomDrawerContent, then the order summary, the
 * drawer sheet, ApplyRefundContent and FormContent. SubmitSection is pinned over the bottom of the
 * scrolling content. The composables each fetch ApplyRefundViewModel through hiltViewModel() from
 * this activity, so they share one view model instance, and the text, reason and order state live
 * there. onCreate starts the one-time ApplyRefundInitializer run.
 */
package belteNia.dcloud.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.jetpackmvvm.base.compose.BaseActivity

import widget.BackTitleBar
import app.button.FullWidthShadowButton
import widget.RowLabelBlack
import app.button.StatusBarSpacer
import app.button.SingleLineTextField
import app.refund.ui.ApplyRefundContent
import app.refund.ui.RefundItem
import app.refund.ui.RefundDrawerSheet
import app.ui.compose2.PhotoGridCallbacks
import theme.AppColors

import belteNia.dcloud.R
import belteNia.dcloud.adapter.FeedbackPicAdapter
import belteNia.dcloud.data.bean.FeedbackEntity
import belteNia.dcloud.data.state.ApplyRefundViewModel

class ApplyRefundActivity : BaseActivity() {
    /**
     * A four-column grid, created once on first use and kept for the activity's lifetime; the
     * RecyclerView built in FormContent takes this instance rather than making its own.
     */
    private val layoutManager by lazy { GridLayoutManager(this, 4) }
    val picAdapter: FeedbackPicAdapter by lazy { FeedbackPicAdapter() }
    /**
     * An anonymous ItemDecoration that overrides nothing, so it adds no offsets and draws nothing
     * when attached.
     */
    private var itemDecoration = object : RecyclerView.ItemDecoration() {}

    /*初始化RecyclerView,设置适配器（picAdapter）和分割装饰器。*/
    @SuppressLint("InflateParams")
    @Composable
    fun FormContent(model: ApplyRefundViewModel = hiltViewModel()) {
        // Card holding the reason text box and the photo grid, padded outside for the page margin
        // and inside for content spacing.
        Column(
            modifier = Modifier
                .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                .fillMaxWidth()
                .clip(RectangleShape)
                .background(AppColors.surface, RoundedCornerShape(9.dp))
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
        ) {
            // Both labels on this card take their required marker from the selected reason's
            // requirePicBol flag, so changing the reason updates both markers together.
            RowLabelBlack(
                text = stringResource(R.string.txt_reasons_refund),
                isRequired = model.refundSelectedReason.value.requirePicBol,
            )
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(
                        color = AppColors.inputBackground,
                        shape = RoundedCornerShape(9.dp)
                    )
                    .fillMaxWidth()
                    .height(124.dp)
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 9.dp)
            ) {
                /*此函数确保refundContent的长度不超过200个字符*/
                if (model.refundContent.value.length > 200) {
                    // The limit is applied while composing: if a change leaves, say, 205
                    // characters in refundContent, the next composition trims the value to the
                    // first 200. The counter below then reads 200/200.
                    model.refundContent.value = model.refundContent.value.substring(0, 200)
                }
                /*这是一个用于输入退款内容的文本字段。自定义了样式、占位文本，并提供了一个回调函数ReasonChangeAction来处理输入变化*/
                SingleLineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .align(Alignment.Start),
                    text = model.refundContent,
                    placeholder = stringResource(R.string.txt_reasons_refund_hint),
                    textStyle = TextStyle.Default.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                    ),
                    placeholderStyle = LocalTextStyle.current.copy(
                        color = AppColors.textHint,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                    ),
                    alignment = Alignment.TopStart,
                    singleLine = false,
                    onValueChange = { ReasonChangeAction(model, it) }
                )
                /*这是显示字符计数器的代码，它显示当前输入字符的数量和限制（"当前长度/最大长度"）*/
                Text(
                    text = "${model.refundContent.value.length}/200",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),

                    textAlign = TextAlign.End,
                )
            }
            // Separates the text box from the photo section.
            Spacer(modifier = Modifier.height(16.dp))
            RowLabelBlack(
                text = stringResource(R.string.txt_reasons_notes),
                isRequired = model.refundSelectedReason.value.requirePicBol,
            )
            /*通过AndroidView创建一个RecyclerView，并设置其布局管理器、适配器和分隔符.要显示的图片或表单元素的网格。*/
            AndroidView(

                factory = {
                    (LayoutInflater.from(it).inflate(R.layout.item_rv_reasons_pic, null) as RecyclerView)
                        .apply {
                            // The explicit this@ApplyRefundActivity is needed because inside apply
                            // a bare layoutManager or adapter would refer to the RecyclerView's
                            // own properties and assign them to themselves.
                            layoutManager = this@ApplyRefundActivity.layoutManager
                            adapter = this@ApplyRefundActivity.picAdapter
                            addItemDecoration(itemDecoration)
                            // Each time the factory runs, the adapter list is replaced by one seed
                            // entry built with an empty string and true. Any earlier entries are
                            // dropped.
                            val list = arrayListOf<FeedbackEntity>()
                            val item = FeedbackEntity("", true)
                            list.add(item)
                            picAdapter.setList(list)
                            // Only taps on the iv_pic and iv_delete child views reach the
                            // listener. PhotoGridCallbacks receives the activity so it can act on
                            // the screen.
                            picAdapter.addChildClickViewIds(R.id.iv_pic, R.id.iv_delete)
                            picAdapter.setOnItemChildClickListener(
                                PhotoGridCallbacks(this@ApplyRefundActivity)
                            )
                        }

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            )
        }
    }

    /**
     * Full-screen page under the drawer: a status bar spacer, a title bar whose back arrow
     * finishes the activity, then the scrolling form.
     */
    @Composable
    fun DrawerLayout(drawerState: BottomDrawerState) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground),
            verticalArrangement = Arrangement.Top
        ) {

            StatusBarSpacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.surface),
            )

            BackTitleBar(
                title = stringResource(R.string.txt_title_refund),
                showDivider = false,
                onBackClick = {
                    finish()
                })
            // The drawer state is passed down so inner content can drive the same drawer that
            // Content created.
            BottomDrawerContent(drawerState = drawerState)

        }

    }

    @Composable
    fun BottomDrawerContent(
        drawerState: BottomDrawerState,
        model: ApplyRefundViewModel = hiltViewModel()
    ) {
        // The Box lets SubmitSection overlay the bottom of the scroll column rather than scroll
        // with it.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            // The 48dp bottom padding keeps the end of the scrolled content from sitting fully
            // under the submit bar, which is drawn later in the same Box.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 48.dp)
                    .verticalScroll(rememberScrollState(), true)
            ) {

                Column(
                    modifier = Modifier
                        .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                        .fillMaxWidth()
                        .background(AppColors.surface, RoundedCornerShape(9.dp))
                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 16.dp)
                ) {
                    // Shows the order being refunded, read from the shared view model's orderItem.
                    RefundItem(model.orderItem.value)
                }

                RefundDrawerSheet(drawerState = drawerState)

                // Here ApplyRefundContent is called with viewModel, while the drawer in Content
                // calls it with drawerState and applyRefundViewModel.
                ApplyRefundContent(viewModel = model)

                // Called with no argument, so FormContent resolves its view model through the
                // hiltViewModel() default.
                FormContent()
            }

            // Aligned to the bottom of the Box and composed after the Column, so it stays on top
            // and visible while the form scrolls.
            SubmitSection(
                modifier = Modifier.align(Alignment.BottomStart),
            )

        }
    }

    @Composable
    fun SubmitSection(
        modifier: Modifier = Modifier,
        model: ApplyRefundViewModel = hiltViewModel()
    ) {
        // Surface-colored strip that keeps scrolled content from showing through behind the
        // button.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(AppColors.surface)
                .padding(bottom = 6.dp, top = 10.dp)
        ) {
            // The press hands both the view model and the activity to ReasonClickAction, so it can
            // read the form state and act on the screen.
            FullWidthShadowButton(
                text = stringResource(R.string.btn_refund),
                onClick = {
                    ReasonClickAction(model, this@ApplyRefundActivity)
                }
            )
        }
    }

    /**渲染或构建用户界面*/
    @Composable
    override fun Content() {

        /*默认是state Closed*/
        val sheetState = rememberBottomDrawerState(
            BottomDrawerValue.Closed
        )
        // The same model is given to the drawer content, so the sheet and the page work on shared
        // refund state.
        val model: ApplyRefundViewModel = hiltViewModel()

        // Because gesturesEnabled is false, swipes and scrim taps do not move the drawer. It opens
        // or closes only through calls on sheetState.
        BottomDrawer(
            drawerState = sheetState,
            gesturesEnabled = false,
            drawerShape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
            drawerBackgroundColor = AppColors.surface,
            scrimColor = AppColors.scrim,
            drawerContent = {
                ApplyRefundContent(drawerState = sheetState, applyRefundViewModel = model)
            },

            ) {

            // The page body gets the same sheetState, which connects controls inside the page to
            // this drawer.
            DrawerLayout(drawerState = sheetState)

        }
    }

    /**
     * The composition set here runs the initializer and sets the system bar colors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val model: ApplyRefundViewModel = hiltViewModel()
            // With Unit as the key, initialize() runs once when this content enters composition,
            // not on recomposition. It runs again if the activity is recreated, for example on a
            // configuration change.
            LaunchedEffect(Unit) {
                ApplyRefundInitializer(activity = this@ApplyRefundActivity, model = model,).initialize()
            }

            applySystemBarsContainer(false, AppColors.systemBars, true, AppColors.systemBars)
        }

    }

}
