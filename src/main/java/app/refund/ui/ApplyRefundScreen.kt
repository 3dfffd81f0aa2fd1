/*
 * Builds the amount card and the refund reason drawer of the refund flow. Both read and write
 * Compose state held in ApplyRefundViewModel. The amount card shows the total price, a ¥ amount
 * field bound to userInputPrice and four percent chips. A chip tap goes through
 * selectRefundPercent, which stores a percent code in refundPercentPercent and writes a computed
 * amount back into userInputPrice. Each chip redraws its selected look from that same code. The
 * drawer overload shows a title, a close icon that closes the given BottomDrawerState, and one
 * RefundReasonItem per entry of mRefundReasonList.
 */
package app.refund.ui

import belteNia.dcloud.ui.activity.clickableDebounce
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.R
import belteNia.dcloud.data.state.ApplyRefundViewModel
import theme.AppColors
import theme.AppShapes
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.composed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws one percent chip whose selected look is worked out here rather than passed in. It compares
 * the view model's refundPercentPercent, truncated to Int, with its own percent code, so only the
 * chip matching the stored code is highlighted, and every chip is plain when the code is 0.
 * Without a model argument it gets one through hiltViewModel(), which returns the caller's
 * instance only when both resolve in the same ViewModelStoreOwner.
 */
@Composable
fun RefundPercentChip(
    modifier: Modifier= Modifier,
    text: String, percent: Int,
    model: ApplyRefundViewModel = hiltViewModel(),
    onClick: () -> Unit) {
    val isSelectedChip =
        model.refundPercentPercent.value.toInt() == percent
    val chipBgColor =
        if (isSelectedChip) AppColors.ChipSelectedBackground else AppColors.ChipBackground
    val chipTestColor =
        if (isSelectedChip) AppColors.ChipSelectedText else AppColors.Primary
    val fontWeight =
        if (isSelectedChip) FontWeight.Medium else FontWeight.Normal
    // Modifier order matters here: background comes before padding, so the shaped fill and the
    // click area both include the 6 dp vertical padding.
    Text(
        modifier = modifier

            .background(
                color = chipBgColor,
                shape = AppShapes.ChipShape,
            )
            .clickableDebounce(onClick = onClick)
            .padding( vertical = 6.dp),
        text = text,
        color = chipTestColor,
        fontSize = 13.sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center
    )


}
/**
 * Lays out the amount card: a header row with the labels and the editable amount, then the chip
 * row and a hint. The keyboard controller and focus manager are captured once here so that both
 * the field's IME action and the chip clicks can dismiss the keyboard.
 */
@Composable
fun ApplyRefundContent(
    viewModel: ApplyRefundViewModel = hiltViewModel()
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .padding(top = 12.dp,start=9.dp,end=9.dp)
            .fillMaxWidth()
            .background(color = AppColors.CardBackground, shape = RoundedCornerShape(9.dp))
            .padding(12.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(id =R.string.actual_refund_amount ,), color = AppColors.TextPrimary,
                    fontSize = 14.sp
                )
                // The total price is the format argument of apply_refund_price_text; it is the
                // same value selectRefundPercent divides in its calculation.
                Text(
                    stringResource(id =R.string.apply_refund_price_text ,viewModel.totalPrice.value), color = AppColors.TextSecondary,
                    fontSize = 12.sp
                )
            }


            Row(
                modifier = Modifier.wrapContentWidth(),

                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        painter = painterResource(id = R.drawable.icon_diamond_yellow),
                        contentDescription = null,
                    )
                    Text(
                        stringResource(id =R.string.refund_amount ), color = AppColors.TextPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                val focusRequester = FocusRequester()

                //拍照自动弹出键盘
                LaunchedEffect(viewModel.refundSelectedReason.value.requirePicBol ) {
                    // 1. 首先检查是否需要图片
                    if (viewModel.refundSelectedReason.value.requirePicBol) {
                        // Focusing the field makes it the active text input, so the number
                        // keyboard opens as soon as the chosen reason's requirePicBol turns true.
                        // The effect restarts only when that flag changes, and a change to false
                        // does nothing.
                        focusRequester.requestFocus()

                    }
                }

                // This local MaterialTheme supplies text selection colours derived from primary,
                // so the selection highlight and handles in the field use AppColors.Primary. The
                // cursor colour is set separately through cursorBrush.
                MaterialTheme(
                    colors = lightColors(
                        primary = AppColors.Primary,

                        )
                ) {
                    // Every edit is written straight into userInputPrice with no filtering, so the
                    // number keyboard is the only limit on what can be typed, and a later chip tap
                    // overwrites it. IntrinsicSize.Min keeps the field only as wide as its text,
                    // so the prefix and suffix sit next to the digits. onAny runs for every IME
                    // action, not only Done.
                    BasicTextField(
                        value = viewModel.userInputPrice.value,
                        onValueChange = { newValue ->
                            viewModel.userInputPrice.value = newValue
                        },

                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .focusRequester(focusRequester)
                        ,


                        readOnly = false,

                        textStyle = TextStyle(
                            color = AppColors.TextPrimary, // 文本颜色
                            fontSize = 18.sp,
                            textAlign = TextAlign.Start,
                            textIndent = TextIndent(firstLine = 2.sp)
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            autoCorrectEnabled = true,
                            keyboardType = KeyboardType.Number,
                            // 设置回车键行为为确认
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onAny = {
                                // 当用户按下回车时执行的代码
                                keyboardController?.hide()
                                focusManager.clearFocus()


                            }
                        ),
                        cursorBrush = SolidColor(AppColors.TextPrimary),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            // innerTextField 是实际的 BasicTextField 内容
                            // 自定义前缀 (放在BasicTextField的内容之前)
                            val prefixText = "¥"
                            // 自定义后缀 (放在BasicTextField的内容之后)
                            val suffixText = buildAnnotatedString {
                                // This span colour overrides the Text's TextPrimary colour for the
                                // appended suffix, so the suffix shows in AppColors.Primary.
                                withStyle(style = SpanStyle(color = AppColors.Primary)) {
                                    append(viewModel.buyerResilienceCoinRichText.value)
                                }
                            }

                            Row(
                                modifier = Modifier,
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                Text(
                                    text = prefixText, fontSize = 18.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp,
                                    color = AppColors.TextPrimary
                                )

                                Box(contentAlignment = Alignment.CenterStart) {
                                    // innerTextField must be invoked exactly once inside
                                    // decorationBox; it draws the editable text and cursor between
                                    // the prefix and the suffix.
                                    innerTextField()
                                }

                                Text(
                                    text = suffixText, fontSize = 14.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp,
                                    color = AppColors.TextPrimary
                                )
                            }
                        }
                    )
                }
            }
        }

//百分比

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All four chips have weight 1f, so the width left after the three 16 dp spacers is
            // split equally among them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                ,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Percent codes 1, 2 and 3 map to factors 0.1, 0.2 and 0.3 in selectRefundPercent,
                // and code 4 means the full amount. Focus is forced off the amount field before
                // its text is replaced, so the field is no longer being edited when the computed
                // value lands.
                RefundPercentChip(text = "退10%", percent = 1,modifier =Modifier.weight(1f)
                    , onClick =
                    {
                        // 先取消焦点
                        focusManager.clearFocus(force = true)
                        selectRefundPercent(viewModel, 1)

                    }
                )

                Spacer(Modifier.width(16.dp))

                RefundPercentChip(text = "退20%", percent = 2,modifier = Modifier.weight( 1f), onClick =
                    {
                        focusManager.clearFocus(force = true)
                        selectRefundPercent(viewModel, 2)
                    })
                Spacer(Modifier.width(16.dp))
                RefundPercentChip(text = "退30%",modifier = Modifier.weight(1f), percent = 3, onClick =
                    {
                        focusManager.clearFocus(force = true)
                        selectRefundPercent(viewModel, 3)
                    })
                Spacer(Modifier.width(16.dp))
                RefundPercentChip(text = "退全部",modifier = Modifier.weight(1f),  percent = 4, onClick =
                    {


                        focusManager.clearFocus(force = true)
                        selectRefundPercent(viewModel, 4)
                    })





            }



            Text(
                modifier=Modifier.padding(top = 8.dp),
                text = "请按照损坏比例选择",
                color = AppColors.TextSecondary,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * 百分比chip 点击函数
 */
fun selectRefundPercent(viewModel: ApplyRefundViewModel, percent: Int) {
    // Tapping the chip that is already selected toggles it off. The code goes back to 0, which
    // deselects every chip, and the field is emptied with the cursor at position 0.
    if (viewModel.refundPercentPercent.value.toInt() == percent) {
        viewModel.refundPercentPercent.value = 0
        viewModel.userInputPrice.value = viewModel.userInputPrice.value.copy(
            text = "",
            selection = TextRange(0)

        )
    } else {
        // The new code is stored before the factor is picked, so the check below reads the tapped
        // chip's code. Codes 0 and 4 both give a factor of 1, and codes 1 to 3 add a tenth per
        // step.
        viewModel.refundPercentPercent.value = percent
        // Calculate new price logic

        val howMuchRefund =
            if (viewModel.refundPercentPercent.value
                    .toInt() == 0 || viewModel.refundPercentPercent.value.toInt() == 4) 1f
            else percent / 10f
        // Amount = totalPrice / skuQuantity × applyRefundNum × factor. Example: totalPrice 100,
        // skuQuantity 3, applyRefundNum 2, code 2. Then 100/3 = 33.333… to 34 significant digits,
        // × 2 = 66.666…, × 0.2 = 13.333…, which rounds up to 13.34. A quantity whose text is not a
        // decimal number throws NumberFormatException.
        val large = BigDecimal(viewModel.totalPrice.value)
        val bigDecimal1 = BigDecimal(viewModel.orderItem.value.skuQuantity.toString())
        val bigDecimal2 = BigDecimal(viewModel.orderItem.value.applyRefundNum.toString())
        // The Float factor goes through toString, so BigDecimal receives short decimal text such
        // as 0.2 instead of the float's exact binary value.
        val bigDecimal3 = BigDecimal(howMuchRefund.toString())
        // DECIMAL128 is required: without a MathContext, BigDecimal.divide throws for quotients
        // that never terminate, such as 100/3. A skuQuantity of 0 still throws ArithmeticException
        // here.
        val bigDecimal4 = large.divide(bigDecimal1, MathContext.DECIMAL128)
        val bigDecimal5 = bigDecimal4.multiply(bigDecimal2)
        val bigDecimal6 = bigDecimal5.multiply(bigDecimal3)
        // RoundingMode.UP rounds away from zero at the second decimal, so any leftover fraction
        // adds a cent. For example, 13.3333 becomes 13.34, while 13.3300 stays 13.33.
        val string = bigDecimal6.setScale(2, RoundingMode.UP)
            .toString()
        // Putting the selection at the end of the text leaves the cursor after the last digit if
        // the user focuses the field again.
        viewModel.userInputPrice.value = viewModel.userInputPrice.value.copy(
            text = string,
            selection = TextRange(string.length)

        )
    }

}

/**
 * Drawer body for choosing a refund reason, using 75% of the available height. The scope from
 * rememberCoroutineScope runs the suspending drawerState.close() from the close icon. It is also
 * handed, together with the drawer state, to each RefundReasonItem.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ApplyRefundContent(
    drawerState: BottomDrawerState,
    applyRefundViewModel: ApplyRefundViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f),
        verticalArrangement = Arrangement.Top
    ) {
        // CenterEnd puts the close icon at the right edge, on top of the full-width centred title,
        // so the icon does not shift the title off centre.
        Box(contentAlignment = Alignment.CenterEnd,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 20.dp)) {
            Text(
                text = stringResource(R.string.refund_way),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.titleText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,//500
                textAlign = TextAlign.Center,
            )
            Image(//关闭
                modifier = Modifier.composed {
                    // Ignores further clicks for 300 ms after a click
                    val clicked = remember { mutableStateOf(false) }
                    // The effect is keyed on clicked. Once a click sets it true, the effect waits
                    // 300 ms and flips it back, which re-enables the clickable. When it turns
                    // false the effect restarts and does nothing.
                    LaunchedEffect(clicked.value) {
                        if (clicked.value) {
                            delay(300L)
                            clicked.value = !clicked.value
                        }
                    }
                    // indication = null removes the ripple, and enabled = !clicked.value drops any
                    // click that arrives while the flag is set.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !clicked.value
                    ) {
                        clicked.value = !clicked.value
                        // close() is a suspend function that animates the drawer shut, so it is
                        // launched in the remembered scope instead of being called inside the
                        // click handler.
                        scope.launch {
                            drawerState.close()
                        }
                    }
                },
                painter = painterResource(id = R.drawable.ic_dialog_close),
                contentDescription = null
            )
        }

        //选择退款原因
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 14.dp)
        ) {
            // Each refund reason becomes its own lazy item. The index given by forEachIndexed is
            // ignored.
            applyRefundViewModel.mRefundReasonList.forEachIndexed { _, cou ->//退款原因数据
                item {
                    RefundReasonItem(applyRefundViewModel, cou, scope, drawerState)
                }
            }
        }
    }
}
