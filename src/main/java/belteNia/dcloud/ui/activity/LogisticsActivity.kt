/*
 * Shows a shipment tracking screen. onCreate copies a picture string from the launching intent
 * into the view model and asks the view model to load logistics for a non-blank order identifier.
 * It then calls setContent. Content, the base activity's composable hook, renders RenderBody.
 * RenderBody draws a title bar and a scrolling column holding a header card and a card of trace
 * entries. Every composable reads its data through getViewModel, so all of them share one
 * LogisticsViewModel scoped to this activity.
 */
package belteNia.dcloud.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelLazy
import coil.compose.AsyncImage
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.compose.BaseActivity
import ui.image.ImageComposables.loadImage as rememberImageRequest
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.LogisticTrace
import belteNia.dcloud.data.state.LogisticsViewModel
import belteNia.dcloud.data.type.LogisticStatus
import theme.AppColors.textSecondary as CopyButtonColor
import theme.AppColors.pageBackground as PageBackgroundColor
import theme.AppColors.surface as SurfaceColor
import theme.AppColors.textHighlight as TextHighlightColor
import theme.AppColors.textPrimary as TextPrimaryColor
import theme.AppColors.textSecondary as TextSecondaryColor
import util.ToastUtils
import widget.BackTitleBar as TitleBar
import app.button.DashedLine as VerticalLine

class LogisticsActivity : BaseActivity() {
    /**
     * Overrides the base activity's composable hook and hands the whole screen to RenderBody.
     */
    @Composable
    override fun Content() {
        RenderBody()
    }

    /**
     * Header card: the outer 9dp side padding matches the trace card below so both cards line up,
     * and the inner 12dp padding is applied after the rounded background so it sits inside the
     * surface colour.
     */
    @Composable
    fun RenderHeader() {
        Box(
            Modifier
                .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                .fillMaxWidth()
                .clip(RectangleShape)
                .background(SurfaceColor, RoundedCornerShape(9.dp))
                .padding(12.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Request the picture at the pixel size of its 66dp slot
                val imageSize = LocalDensity.current.run { 66.dp.toPx() }.toInt()
                // Width and height get the same pixel count, truncated by toInt. For example, 66dp
                // at density 3.0 gives 198 px, and at density 2.75 it gives 181 px rather than
                // 181.5.
                AsyncImage(
                    model = rememberImageRequest(imageSize, imageSize, getViewModel().pic.value, 0, 0),
                    contentDescription = null,
                    modifier = Modifier.size(66.dp)
                )
                // weight(1f) gives this column all the row width left after the 66dp image, so
                // long values wrap instead of pushing the image out.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = 9.dp, top = 9.dp, bottom = 9.dp)
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.common_logistics_type),
                            fontSize = 14.sp,
                            color = TextPrimaryColor
                        )
                        // Each info row pairs a localized label with the view model value, and the
                        // value is set apart only by Medium weight.
                        Text(
                            text = getViewModel().logisticType.value,
                            modifier = Modifier.padding(start = 2.dp),
                            fontSize = 14.sp,
                            color = TextPrimaryColor,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.common_logistics_number),
                            fontSize = 14.sp,
                            color = TextPrimaryColor
                        )
                        Text(
                            text = getViewModel().logisticNum.value,
                            modifier = Modifier.padding(start = 2.dp),
                            fontSize = 14.sp,
                            color = TextPrimaryColor,
                            fontWeight = FontWeight.Medium
                        )
                        // Copy pill: a 10.5dp corner radius on a label roughly 21dp tall makes its
                        // ends fully round.
                        Box(
                            Modifier
                                .padding(start = 6.dp)
                                .clip(RectangleShape)
                                .background(CopyButtonColor, RoundedCornerShape(10.5.dp))
                        ) {
                            Text(
                                text = stringResource(R.string.common_copy),
                                modifier = Modifier
                                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                                        val clipboardManager =
                                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        // The number is read when the click happens, not when the
                                        // row was composed, so a value that changes after loading
                                        // is still copied correctly.
                                        val clipData = ClipData.newPlainText("Label", getViewModel().logisticNum.value)
                                        clipboardManager.setPrimaryClip(clipData)
                                        // The toast text comes from the application context held
                                        // by BaseApp rather than from this activity.
                                        ToastUtils.show(BaseApp.mContext.getString(R.string.common_copy_success))
                                    }
                                    .padding(start = 9.dp, top = 2.dp, end = 9.dp, bottom = 2.dp),
                                fontSize = 12.sp,
                                color = TextPrimaryColor
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one timeline entry. Index 0 gets the current icon, 16sp text and the highlight colour.
     * Every other index gets the past icon, 14sp text and the primary colour. isLast decides
     * whether a connector line is drawn below the icon.
     */
    @Composable
    fun RenderTraceItem(isLast: Boolean, index: Int, logisticTrace: LogisticTrace) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
        ) {
            // "icon" is the left column holding the marker and connector, and "content" is the
            // text column to its right.
            val (icon, content) = createRefs()
            Column(
                Modifier
                    .wrapContentWidth()
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // Tying the icon column's bottom to the text's bottom and filling to
                        // constraints makes the column as tall as the entry's text, so the
                        // connector below the icon stretches down to the next entry.
                        bottom.linkTo(content.bottom)
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(if (index == 0) R.mipmap.icon_logistics_current else R.mipmap.icon_logistics_past),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
                // No connector line below the last entry
                if (!isLast) {
                    // weight(1f) lets the line take all the column height left under the 22dp
                    // icon. That height includes the text's 20dp bottom padding, so consecutive
                    // lines meet.
                    VerticalLine(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .wrapContentWidth()
                            .weight(1f)
                    )
                }
            }
            Column(
                Modifier.constrainAs(content) {
                    // The text starts 16dp after the icon column, and fillToConstraints stretches
                    // it to the parent's end so long stations wrap within the row.
                    start.linkTo(icon.end, margin = 16.dp)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            ) {
                // The heading joins the mapped action text, a space and the accept time. For
                // example, if getAction returned "Shipped" and the time were "10:30", it would
                // read "Shipped 10:30".
                Text(
                    text = LogisticStatus.getAction(logisticTrace.action) + " " + logisticTrace.acceptTime,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = (if (index == 0) 16 else 14).sp,
                    color = if (index == 0) TextHighlightColor else TextPrimaryColor,
                    fontWeight = FontWeight.Medium
                )
                // The 20dp bottom padding is the only spacing between entries, and it also
                // lengthens the connector drawn beside them.
                Text(
                    text = logisticTrace.acceptStation,
                    modifier = Modifier
                        .padding(top = 5.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                    fontSize = 14.sp,
                    color = TextSecondaryColor
                )
            }
        }
    }

    @Composable
    fun RenderBody() {
        // The back action finishes this activity.
        TitleBar(stringResource(R.string.common_title4), { this@LogisticsActivity.finish() }, false)
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(PageBackgroundColor)
        ) {
            RenderHeader()
            // The card has no inner bottom padding because each entry already adds 20dp below its
            // station text.
            Column(
                Modifier
                    .padding(start = 9.dp, top = 12.dp, end = 9.dp, bottom = 30.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RectangleShape)
                    .background(SurfaceColor, RoundedCornerShape(9.dp))
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp)
            ) {
                // The last flag is true only where index equals size - 1. With three traces it is
                // false, false, true. An empty list renders no entries, so the card shows only its
                // padding.
                getViewModel().mLogisticList.forEachIndexed { index, logisticTrace ->
                    RenderTraceItem(
                        index == getViewModel().mLogisticList.size - 1,
                        index,
                        logisticTrace
                    )
                }
            }
        }
    }

    /**
     * On first access, the lazy fetches or creates the view model from this activity's
     * ViewModelStore using the default factory and creation extras, so the same instance survives
     * configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(LogisticsViewModel::class, { this.viewModelStore },
        { defaultViewModelProviderFactory }, { this.defaultViewModelCreationExtras })

    fun getViewModel(): LogisticsViewModel {
        return viewModelLazy.value
    }

    /**
     * super.onCreate runs first so that the ViewModelStore and intent are ready before the view
     * model is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pic is assigned only when the extra is present. Otherwise it keeps the view model's
        // existing value.
        intent.getStringExtra("pic_data")?.let {
            getViewModel().pic.value = (it)
        }

        // A missing, empty or whitespace-only order number skips the fetch, leaving the trace list
        // as the view model already holds it.
        intent.getStringExtra("order_sn")?.let {
            if (it.isNotBlank())
                getViewModel().getLogistics(it)

        }

        // The content is built by the base class's system-bars container, which is given the
        // surface colour for both colour arguments.
        setContent {
            applySystemBarsContainer(true, SurfaceColor, true, SurfaceColor)
        }
    }
}
