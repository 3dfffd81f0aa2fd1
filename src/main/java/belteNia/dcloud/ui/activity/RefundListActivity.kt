/*
 * Shows a scrolling list of after-sale orders, each loaded page by page through the Paging library
 * from RefundDetailViewModel, under a title bar with a back button. Pulling down sets the view
 * model's refreshStatus flag and reloads the paged items in a coroutine, so the spinner and the
 * data reload start from the same gesture. Each card is drawn by refundItem in the companion,
 * which calls back into the activity's OrderItemSummary for the image and text block and adds a
 * logistics button. Tapping a card or its button runs the handlers that RefundDetailAction and
 * RefundDetailLogAction build from the context and the item. onCreate applies the system bar
 * colours inside setContent.
 */
package belteNia.dcloud.ui.activity

import app.ui.compose2.RefundDetailAction
import app.ui.compose2.RefundDetailLogAction
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import theme.AppColors
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.google.gson.Gson
import ui.image.ImageComposables
import kotlinx.coroutines.launch
import logging.Logger2
import pullrefresh.PullRefresh
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.RefundDetailViewModel
import widget.BackTitleBar
import app.button.BorderedBoxButton

/**
 * Compose host activity: the Content override draws RefundListScreen, and the companion's
 * refundItem needs an instance of this class to reach OrderItemSummary.
 */
class RefundListActivity : BaseActivity() {
    @Composable
    override fun Content() {
        RefundListScreen()
    }

    /**
     * The view model is created lazily on first access and scoped to this activity, so its refresh
     * flag and paged list survive recomposition.
     */
    private val viewModel by viewModels<RefundDetailViewModel>()


    //-----使用compose风格显示相关控件
    //售后列表

    //------------------按照compose 的思想组织布局
    // 1.主页面------------start

    @Composable
    fun RefundListScreen() {

        //背景颜色
        val backgroundColor = AppColors.backgroundColor

        Column(
            Modifier
                .fillMaxSize()
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top
        ) {
            //标题
            BackTitleBar(title = stringResource(R.string.after_sale_title),
                onBackClick = {
                    this@RefundListActivity.finish()
                },
                showDivider = false)

            //处理列表刷新
            val refreshStatus = viewModel.refreshStatus.value
            //创建分页列表状态
            val afterSaleList = viewModel.mAfterSaleList.collectAsLazyPagingItems()
            //创建协程作用域
            val coroutineScope = rememberCoroutineScope()
            // Reading refreshStatus.value here ties the spinner to that state. onRefresh sets it
            // to true before it launches the reload, so the spinner shows at once instead of
            // waiting for the coroutine.
            PullRefresh(
                refreshing = refreshStatus,
                onRefresh = {
                    Logger2.log("------->onRefresh");
                    viewModel.refreshStatus.value = true

                    coroutineScope.launch {
                        // Tells the paging source to reload from the first page. The lazy list
                        // updates as the new pages arrive.
                        afterSaleList.refresh()
                    }
                },
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(backgroundColor),
                enabled = true
            ) {
                // The list body is the LazyListScope content that RefundListContent builds from
                // the paged items and this activity.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .fillMaxSize()
                        .background(backgroundColor)
                        .padding(top = 4.dp),
                    content = RefundListContent(afterSaleList, this@RefundListActivity)
                )

            }
        }
    }


    //--- 2. Item列表的内容--已经使用paging3将数据取出--------
    companion object {
        //Item重构单个元素
        @Composable
        fun refundItem(activity: RefundListActivity, item: OrderItemEntity) {
            //顶部距离12DP,bottom 16dp,距离两边12dp
            val context = LocalContext.current
            // Modifier order matters here: the 9/12/9 dp outer padding sits outside the 9 dp
            // border and the 12/12/12/16 dp padding sits inside it. Because clickable comes after
            // the inner padding, only the inner content area responds to taps. The indication is
            // null, so a tap shows no ripple.
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, 12.dp, 9.dp)
                    .fillMaxWidth()
                    .clip(RectangleShape)
                    .border(9.dp, AppColors.borderColor)
                    .padding(12.dp, 12.dp, 12.dp, 16.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = RefundDetailAction(context, item)),
                verticalArrangement = Arrangement.Top) {
                //每个OrderItem项目包含Summary汇总信息
                Logger2.log("-------->" + try {
                    // The item is serialised on every recomposition of the card, only for logging.
                    // If Gson throws, an empty string is logged instead.
                    Gson().toJson(item)
                } catch (e: Exception) {
                    ""
                })

                // The companion has no outer this, so the passed-in activity is used to call the
                // instance composable.
                activity.OrderItemSummary(orderItemEntity = item)
                //底部按钮
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.End) {
                    // Fixed 88 × 30 dp button placed at the right end of the row by
                    // Arrangement.End. It opens the refund log handler for this item.
                    BorderedBoxButton(modifier = Modifier.width(88.dp),
                        text = stringResource(R.string.logistics_refund),
                        fontSize = 14.sp,
                        buttonHeight = 30.dp,
                        backgroundColor = AppColors.background,
                        fontWeight = FontWeight.Normal, onClick = RefundDetailLogAction(context, item))
                }
            }
        }
    }

    //------使用compose 的思想构建子元素

    //生成Summary
    @Composable
    fun OrderItemSummary(orderItemEntity: OrderItemEntity) {
        //设置垂直竖形布局
        Column(modifier = Modifier.fillMaxWidth()) {
            // A null creation time shows as an empty line rather than the text "null".
            val createdTime = orderItemEntity.createTime ?: ""
            Text(text = createdTime, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp), fontSize = 12.sp, color = AppColors.secondaryTextColor)
            // The image is pinned to the top left, and the text column is constrained between the
            // image and the parent's right edge.
            ConstraintLayout(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
            ) {
                val (refImage,
                    refGoodsName) = createRefs()

                //加载图片

                val density = LocalDensity.current
                // The 110 dp image size converted to whole pixels for the loader. For example, at
                // density 3.0 it becomes 330 px.
                val imageSize = with(density) { 110.dp.toPx() }.toInt()


                // The pixel size is passed as both width and height, so the request is square. The
                // result is the model given to AsyncImage.
                val painter = ImageComposables.loadImage(imageSize, imageSize, model = orderItemEntity.goodsImage)
                AsyncImage(
                    model = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(110.dp)
                        .constrainAs(refImage) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                )

                Column(
                    modifier = Modifier.constrainAs(refGoodsName) {
                        // With fillToConstraints, the column starts 6 dp after the image and
                        // stretches to the parent's end. Vertically it runs from 6 dp below the
                        // top to 6 dp above the image bottom, which is 110 − 12 = 98 dp tall.
                        start.linkTo(refImage.end, 6.dp)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top, 6.dp)
                        bottom.linkTo(refImage.bottom, 6.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // weight(1f) gives the name and spec block all height left over after the
                    // price row. Together with SpaceBetween, this keeps the price at the bottom of
                    // the 98 dp area.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f), verticalArrangement = Arrangement.Top) {
                        // Long SKU names are cut to two lines with an ellipsis.
                        Text(
                            text = orderItemEntity.skuName ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            color = AppColors.primaryTextColor
                        )

                        //规格

                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            //数量维护
                            Text(text = "x${orderItemEntity.num}", fontSize = 12.sp, color = AppColors.primaryTextColor)
                            // A null remark becomes empty. weight(1f) gives the remark the width
                            // left after the quantity, and the text is cut to one line.
                            Text(text = "${orderItemEntity.skuRemarks ?: ""}", modifier = Modifier
                                .weight(1f)
                                .padding(start = 10.dp), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, color = AppColors.noteTextColor)
                        }
                    }
                    //价格金额
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        // The price value is interpolated as-is after the currency sign, with no
                        // number formatting.
                        Text(text = "¥ ${orderItemEntity.goodsPrice}", fontSize = 16.sp, color = AppColors.primaryTextColor)
                    }
                }
            }
        }
    }

    //-----------Compose处理完--end--

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires the superclass onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState)

        //处理systemBar系列
        setContent {
            // Both the status bar and the navigation bar get the border colour, and each has its
            // light flag set to true.
            val borderColor = AppColors.borderColor
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = borderColor,
                isLightNavigationBar = true, navigationBarColor = borderColor
            )
        }
    }
}
