/*
 * Lets a user confirm their contact and choose how a group buy is delivered, then hands off to the
 * payment screen. onCreate stores any incoming group buy id and starts loading the contact before
 * the UI is set. The composables read the view model's state holders (contact, delivery type code,
 * pickup address, success flag) on each recomposition, and their click handlers write back to
 * them. The confirm button calls openGroupBuy. When the view model raises openGroupSuccess,
 * ObserveGroupBuyResult launches PayActivity with the chosen type, the pickup address and the
 * group id. Results come back through resultLauncher, which acts only on code 1006.
 */
package belteNia.dcloud.ui.activity.pick_address

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.base.jetpackmvvm.base.compose.BaseActivity
import app.contact.ContactItem
import kotlinx.coroutines.delay
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.PickContactEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.DeliverAddressViewModel
import belteNia.dcloud.ui.activity.PayActivity
import state.DeliverTypeState
import state.rememberDeliverTypeState
import theme.AppColors
import theme.AppShapes
import widget.BackTitleBar
import app.button.CheckIconButton
import app.button.FullWidthShadowButton

/**
 * Hosts the screen. No UI state is kept in the activity itself: every value the form shows or
 * edits lives in the view model, so a change there recomposes the matching part of the form.
 */
class DeliverAddressActivity : BaseActivity() {

    /**
     * Activity-scoped view model from the default factory. Because the screen state is held here,
     * it survives configuration changes that recreate the activity.
     */
    val viewModel: DeliverAddressViewModel by viewModels()
    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. ObserveGroupBuyResult also uses it to launch
     * PayActivity, so whatever that screen returns passes through this callback. Any code other
     * than 1006, a null data intent or a missing extra leaves the contact unchanged.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The contact screen returns the saved contact under "contact_data" with code 1006.
        if (it.resultCode == 1006) {
            it.data?.getParcelableExtra<PickContactEntity>("contact_data")?.let { contact ->
                viewModel.mPickAddressContact.value = contact
            }
        }
    }

    @Composable
    override fun Content() {
        // Back calls finish without setting a result, so a caller waiting on this screen receives
        // a cancelled result.
        BackTitleBar(stringResource(R.string.deliver_address_title), onBackClick = { finish() }, showDivider = false)
        DeliverAddressContent()
    }


    @OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun DeliverAddressContent() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        // pop only tints the pickup field, which gets the highlight colour while pop is in the
        // Opened state; nothing in this function changes pop.
        val pop = rememberDeliverTypeState()
        // Called on every recomposition of the form, so a success flag raised by the view model is
        // acted on the next time this function runs.
        ObserveGroupBuyResult()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground),
        ) {
            Text(
                text = "联系方式",
                fontSize = 14.sp,
                color = AppColors.textPrimary,
                modifier = Modifier.padding(12.dp, 12.dp, 0.dp, 0.dp)
            )
            // A tap on the card opens the contact screen. With indication = null there is no
            // ripple.
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, top = 9.dp, end = 9.dp)
                    .fillMaxWidth()
                    // repeated taps within 300 ms are ignored
                    .composed {
                        // The flag lives inside composed, so each element that uses this modifier
                        // gets its own remembered flag.
                        var clicked by remember { mutableStateOf(false) }
                        // The effect is keyed on clicked, so setting the flag to true restarts it;
                        // it then waits 300 ms and clears the flag. When the flag turns back to
                        // false the effect runs again but does nothing.
                        LaunchedEffect(clicked) {
                            if (clicked) {
                                delay(300L)
                                clicked = false
                            }
                        }
                        // enabled = !clicked is what drops taps during the wait. For example, a
                        // second tap at 120 ms is ignored, while one at 350 ms goes through.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = !clicked
                        ) {
                            clicked = true
                            // Creates the action with a new false state on each tap (that state is
                            // not remembered) and with this activity, then invokes it at once.
                            OpenContactPickerAction(mutableStateOf(false), this@DeliverAddressActivity)()
                        }
                    }
                    .background(AppColors.surface, AppShapes.cardShape)
                    .padding(12.dp)
            ) {
                // ContactItem shows the empty contact until getGroupBuyContact fills the value.
                ContactItem(viewModel.mPickAddressContact.value)
                Text(text = "拼团成员将通过该手机号联系您", fontSize = 12.sp, color = AppColors.textSecondary,
                    modifier = Modifier.fillMaxWidth().padding(38.dp, 2.dp, 0.dp, 0.dp))
            }

            Text(
                text = "配送方式",
                fontSize = 14.sp,
                color = AppColors.textPrimary,
                modifier = Modifier.padding(
                    12.dp,
                    24.dp, 0.dp, 0.dp
                )
            )
            Column(
                modifier = Modifier
                    .padding(start = 9.dp, top = 9.dp, end = 9.dp)
                    .fillMaxWidth()
                    .background(AppColors.surface, AppShapes.cardShape)
                    .padding(12.dp),
            ) {
                //团长配送box
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_group_leader_deliver),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp, 0.dp, 0.dp, 0.dp)
                    ) {
                        Text(
                            text = "团长配送",
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp,
                            color = AppColors.textPrimary
                        )

                        // If no user info is available the village name is empty, and the label
                        // shows only its prefix.
                        Text(
                            text = "配送范围：".plus(((app.startup.CurrentUser.userInfo())?.villageName ?: "")),
                            fontSize = 14.sp,
                            color = AppColors.textPrimary,
                            modifier = Modifier.padding(0.dp, 9.dp, 0.dp, 0.dp)
                        )
                    }
                    // Delivery codes used here: 2 is leader delivery, 0 is self pickup and -1 is
                    // none. Tapping the option that is already selected sets the code back to -1,
                    // so at most one option is on at a time.
                    CheckIconButton({ viewModel.mSelectedDeliverType.value == 2 }) {
                        if (viewModel.mSelectedDeliverType.value == 2) {
                            viewModel.mSelectedDeliverType.value = -1
                        } else {
                            viewModel.mSelectedDeliverType.value = 2
                        }
                        // Leader delivery needs no typing, so focus and the keyboard are taken
                        // away from the pickup field.
                        focusRequester.freeFocus()
                        keyboardController?.hide()
                        focusManager.clearFocus(true)

                    }

                }

                //自提box
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_b2c_leight),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp, 0.dp, 0.dp, 0.dp)
                    ) {
                        Text(
                            text = "邻里自提",
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp,
                            color = AppColors.textPrimary
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 9.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "自提点：",
                                fontSize = 14.sp,
                                color = AppColors.textPrimary
                            )

                            // The field stores a full TextFieldValue in the view model, keeping
                            // both the text and the cursor position. The self pickup handler below
                            // relies on this to move the cursor.
                            MaterialTheme(
                                colors = lightColors(
                                    primary = AppColors.themePrimary
                                ),
                                content = {
                                    BasicTextField(
                                        value = viewModel.pickAddress.value,
                                        onValueChange = { viewModel.pickAddress.value = it },
                                        textStyle = TextStyle.Default.copy(
                                            fontSize = 14.sp,
                                            textAlign = TextAlign.Start,
                                            color = AppColors.inputText
                                        ),
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(0.dp, 0.dp, 10.dp, 0.dp)
                                            .wrapContentHeight()
                                            .background(
                                                if (pop.value == DeliverTypeState.Opened) AppColors.highlightBackground else AppColors.surface,
                                                AppShapes.inputShape
                                            )
                                            .padding(5.dp)
                                            .clickable {
                                                // Tapping anywhere in the padded, tinted box focuses
                                                // the field, not only a tap on the text itself.
                                                focusRequester.requestFocus()
                                            }
                                            .focusRequester(focusRequester),
                                        keyboardOptions = KeyboardOptions.Default.copy(
                                            imeAction = ImeAction.Done
                                        ),
                                        keyboardActions = KeyboardActions(
                                            onDone = {
                                                keyboardController?.hide()
                                                focusManager.clearFocus(true)
                                                focusRequester.freeFocus()
                                            }
                                        ),

                                        cursorBrush = SolidColor(AppColors.textPrimary) // 设置光标颜色
                                    ) { innerTextField ->
                                        Box {
                                            // The placeholder shows only while the text is empty.
                                            // It sits in the same Box under the inner field, so
                                            // the first typed character removes it.
                                            if (viewModel.pickAddress.value.text.isEmpty()) {
                                                Text(
                                                    text = "请输入联系方式",
                                                    fontSize = 14.sp
                                                )
                                            }
                                            innerTextField()
                                        }
                                    }
                                }

                            )
                        }
                    }

                    // Unlike leader delivery, this handler opens the keyboard and focuses the
                    // pickup field even when the tap clears the selection to -1.
                    CheckIconButton({ viewModel.mSelectedDeliverType.value == 0 }) {
                        if (viewModel.mSelectedDeliverType.value == 0) {
                            viewModel.mSelectedDeliverType.value = -1
                        } else {
                            viewModel.mSelectedDeliverType.value = 0
                        }
                        keyboardController?.show()
                        focusRequester.requestFocus()
                        // Copies the current value with a collapsed selection at the end of the
                        // text. For a 6-character address, TextRange(6) puts the cursor after the
                        // last character; an empty address gives TextRange(0). Writing this back
                        // to the view model places the cursor where the field shows it.
                        val selected_address =
                            viewModel.pickAddress.value
                        val changedValue = selected_address.copy(
                            selection = TextRange(
                                selected_address.text.length
                            )
                        )
                        viewModel.pickAddress.value = changedValue
                    }
                }

            }

            //开团
            FullWidthShadowButton(
                modifier = Modifier
                    .padding(0.dp, 100.dp, 0.dp, 0.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.deliver_address_confirm)

            ) {
                // Only starts the request. Navigation happens later, when the view model sets
                // openGroupSuccess and ObserveGroupBuyResult sees it on a recomposition.
                viewModel.openGroupBuy()
            }


        }

    }

    /**
     * Launches the payment screen once for each success. The parameter shadows the activity's
     * viewModel field, so every read in this function goes to the instance that hiltViewModel
     * supplies.
     */
    @Composable
    fun ObserveGroupBuyResult(
        viewModel: DeliverAddressViewModel = hiltViewModel()
    ) {
        if (viewModel.openGroupSuccess.value) {
            // Recompositions rerun this body, so the flag is cleared before launching; otherwise
            // each later recomposition would launch PayActivity again.
            viewModel.openGroupSuccess.value = false
            // Reuses the intent this activity was started with and points it at PayActivity, so
            // any extras that came in travel along with it. The group_buy_id extra is then
            // replaced with openedGroupId.
            intent.setClass(this, PayActivity::class.java)
            // pick_type carries the raw code, which is -1 if no option was chosen. The typed
            // pickup address is added only when the code is 0.
            intent.putExtra("pick_type", viewModel.mSelectedDeliverType.value)
            if (viewModel.mSelectedDeliverType.value == 0)
                intent.putExtra("self_pick_address", viewModel.pickAddress.value.text)
            intent.putExtra("group_buy_id", viewModel.openedGroupId.value);
            resultLauncher.launch(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("group_buy_id")
        // An id that is null, empty or only whitespace is ignored, which leaves oldGroupId at
        // whatever the view model already holds.
        if (id.isNullOrBlank().not()) {
            viewModel.oldGroupId.value = id
        }
        //更新开团用户信息
        viewModel.getGroupBuyContact()
        // The contact load is started before this call, so the UI first draws whatever the contact
        // holder contains when composition starts.
        setContent {
            applySystemBarsContainer(true, AppColors.surface, true, AppColors.surface)
        }

    }
}
