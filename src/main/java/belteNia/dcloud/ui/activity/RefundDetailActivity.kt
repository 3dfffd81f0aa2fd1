/*
 * Shows the refund details for one order item with Jetpack Compose. onCreate copies the order_sn
 * extra into RefundDetailViewModel and asks it to fetch, and every composable then reads
 * viewModel.refundDetail.value to decide what to draw. BottomActions builds the title bar, a
 * scrolling body filled by RefundStatusSection, and a reapply button pinned below it.
 * RefundStatusSection stacks RefundHeader, cards chosen by status fields and a summary card. A
 * RESULT_OK delivered to refundLauncher closes the screen.
 */
package belteNia.dcloud.ui.activity

import app.ui.compose2.RefundClickModifier
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.util.trimTrailingZeros
import com.base.jetpackmvvm.base.compose.BaseActivity
import widget.BackTitleBar
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AfterSaleItem
import belteNia.dcloud.data.state.RefundDetailViewModel
import theme.AppColors
import theme.AppShapes
import app.pay.ui.SummaryRow

/**
 * The composables are member functions so they can read the shared view model and call finish()
 * directly, without having either passed in as a parameter.
 */
class RefundDetailActivity : BaseActivity() {
    /**
     * Screen body supplied to BaseActivity; it renders only BottomActions.
     */
    @Composable
    override fun Content() {
        BottomActions()
    }

    /**
     * Resolved lazily by viewModels(), so it is scoped to this activity and first created when
     * onCreate touches it.
     */
    val viewModel: RefundDetailViewModel by viewModels()
    /**
     * Only a non-null, non-blank order_sn starts a fetch. Otherwise refundDetail keeps whatever
     * default the view model holds, and the screen renders with that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("order_sn")?.let {
            if (it.isNotBlank()) {
                // The sn is stored before fetchRefundDetail is requested, so the fetch is asked
                // for only after the view model already holds it.
                viewModel.orderItemSn.value = it
                viewModel.fetchRefundDetail()
            }
        }

        setContent {

            // The arguments pass true with AppColors.surface twice.
            applySystemBarsContainer(
                true,
                AppColors.surface,
                true,
                AppColors.surface
            )
        }
    }

    /**
     * Registered while the property is initialised, before onCreate, because the Activity Result
     * API requires registration before the activity reaches STARTED. Any other result code leaves
     * this screen open.
     */
    var refundLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    @Composable
    fun BottomActions() {
        // A full-size page-background column holds the title bar above the content column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground)
        ) {

            // The back arrow simply finishes, and showDivider = false hides the line under the
            // title.
            BackTitleBar(
                stringResource(R.string.refund_detail),
                onBackClick = { finish() },
                showDivider = false
            )

            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // weight(1f) gives the scrolling column all height left over, which keeps the
                // reapply box pinned at the bottom instead of scrolling away.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    RefundStatusSection()
                }
                // The button appears only when both conditions hold: serviceStatus 2 with
                // rejectCount 0 shows it, while serviceStatus 2 with rejectCount 1 hides it, as
                // does any other status.
                AnimatedVisibility(viewModel.refundDetail.value.serviceStatus == 2 && viewModel.refundDetail.value.rejectCount == 0) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.surface)
                            .padding(top = 10.dp)
                    ) {

                        // Modifier order matters here: the border is drawn before the inner 17/8
                        // dp padding, so the outline encloses that padding. The
                        // RefundClickModifier built for this activity is chained in before that
                        // inner padding.
                        Text(
                            textAlign = TextAlign.Center,
                            text = "再次申请",
                            fontSize = 16.sp,
                            color = AppColors.accent,
                            modifier = Modifier
                                .padding(end = 20.dp, bottom = 8.dp)
                                .align(Alignment.BottomEnd)
                                .border(
                                    1.dp,
                                    AppColors.accent,
                                    AppShapes.button
                                )
                                .then(RefundClickModifier(this@RefundDetailActivity)(Modifier))
                                .padding(horizontal = 17.dp, vertical = 8.dp)
                        )
                    }
                }

            }

        }
    }

    @Composable
    fun RefundStatusSection() {
        val detail = viewModel.refundDetail.value

        RefundHeader()
        // The amount card appears only for serviceStatus 8 and shows actualRefundPrice, formatted
        // by trimTrailingZeros after a currency sign.
        if (detail.serviceStatus == 8) {
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, end = 9.dp, top = 12.dp)
                    .fillMaxWidth()
                    .background(AppColors.surface, AppShapes.card)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "退款金额",
                        fontSize = 14.sp,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = "¥ " + trimTrailingZeros(detail.actualRefundPrice),
                        fontSize = 18.sp,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Medium
                    )
                }

                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    fontSize = 13.sp,
                    color = AppColors.textHint,
                    text = "退款到账时间各渠道略有差异，请注意查收",
                )
            }


        }
        // A value of 1 shows the single success card. Any other value, 0 included, shows the
        // after-sale item list instead.
        if (detail.backgroundRefundStatus == 1) {
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, end = 9.dp, top = 12.dp)
                    .fillMaxWidth()
                    .background(AppColors.surface, AppShapes.card)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = "退款成功",
                    fontSize = 14.sp,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium
                )

                // The end time comes from the first after-sale item's approvalTime. It falls back
                // to an empty string when the list is null or empty, so the label prints with
                // nothing after it.
                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = "处理结束时间：${
                        if (detail.afterSaleItemList.isNullOrEmpty()) "" else detail.afterSaleItemList!![0].approvalTime
                    }",
                    fontSize = 14.sp,
                    color = AppColors.textSecondary,
                )

                // The explanation line is added only when problemDesc has non-blank text.
                if (!detail.problemDesc.isNullOrBlank()) {
                    Text(
                        modifier = Modifier.padding(top = 5.dp),
                        text = "退款说明：${detail.problemDesc ?: ""}",
                        fontSize = 14.sp,
                        color = AppColors.textSecondary,
                    )
                }
            }

        } else {
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, end = 9.dp, top = 12.dp)
                    .fillMaxWidth()
                    .clip(RectangleShape)
                    .background(AppColors.surface, RoundedCornerShape(9.dp))
                    .padding(start = 15.dp, top = 16.dp, end = 12.dp, bottom = 7.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Nothing is drawn for a null list. last is true only for the final item in the
                // list.
                detail.afterSaleItemList?.forEachIndexed { index, it ->
                    AfterSaleItemCard(
                        last = index == detail.afterSaleItemList?.lastIndex,
                        index = index,
                        afterSaleItem = it
                    )

                }
            }
        }
        // The summary rows print empty strings for a null createTime or reasonName.
        Column(
            modifier = Modifier
                .padding(start = 9.dp, end = 9.dp, top = 12.dp)
                .fillMaxWidth()
                .clip(RectangleShape)
                .background(AppColors.surface, RoundedCornerShape(9.dp))
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            SummaryRow(
                label = stringResource(R.string.apply_time),
                value = detail.createTime ?: ""
            )
            // A backgroundRefundStatus of 0 selects the "apply" wording, and any other value
            // selects the plain refund wording. The value is applyRefundPrice either way, so only
            // the label changes.
            SummaryRow(
                label = if (detail.backgroundRefundStatus == 0)
                    stringResource(R.string.apply_refund_amount)
                else
                    stringResource(R.string.refund_amount),

                value = trimTrailingZeros(detail.applyRefundPrice)
            )

            // Same 0-versus-other switch as the amount row, applied to the reason label. The value
            // is always reasonName.
            SummaryRow(
                label = if (detail.backgroundRefundStatus == 0)
                    stringResource(R.string.refund_apply_reason)
                else
                    stringResource(R.string.refund_reason),

                value = detail.reasonName ?: ""
            )
        }

    }


    @Composable
    fun RefundHeader() {
        val detail = viewModel.refundDetail.value
        Column(
            modifier = Modifier
                .padding(start = 9.dp, end = 9.dp, top = 12.dp)
                .fillMaxWidth()
                .clip(RectangleShape)
                .background(AppColors.surface, RoundedCornerShape(9.dp))
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    text = detail.createTime ?: "",
                    fontSize = 12.sp,
                    color = AppColors.textSecondary,
                )
                ConstraintLayout(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                ) {


                    // OrderItemContent receives the ConstraintLayout scope, a no-op lambda and the
                    // detail, and what it returns is invoked immediately inside this layout.
                    OrderItemContent(this, {}, detail)()
                }
            }

        }
    }


    @Composable
    fun AfterSaleItemCard(
        last: Boolean,
        index: Int,
        afterSaleItem: AfterSaleItem
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            RefundStatusContent(this, {}, index, last, afterSaleItem)()
        }


    }


}
