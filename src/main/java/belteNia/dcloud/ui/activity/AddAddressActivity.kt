/*
 * Lets the user enter or edit a delivery address on a Compose screen backed by AddressViewModel,
 * whose state holders hold every field. onCreate reads the edit flag and, in edit mode, the
 * address to prefill. The content wraps the form in a bottom drawer holding the region picker, and
 * shows a delete confirmation while the model's flag is on. When the model reports a finished save
 * or delete, the screen returns the address and closes. Opening the picker and choosing an entry
 * are handed to InitAddressDataAction and AddressItemRow, which receive this activity and the
 * drawer state.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.jetpackmvvm.base.compose.BaseActivity
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.state.AddressViewModel
import theme.AppColors
import widget.BackTitleBar
import app.button.FullWidthShadowButton

/**
 * 新增/编辑收货地址. Started by AddressListActivity (extras "is_edit_type" and "address_data" to edit)
 * and by the pay screen; finishes with code 1001 and the saved address ("address_data").
 */
@OptIn(ExperimentalMaterialApi::class)
class AddAddressActivity : BaseActivity() {
    /**
     * Scoped to the activity, so the form state outlives configuration changes and every
     * composable here shares it.
     */
    val viewModel: AddressViewModel by viewModels()

    @Composable
    override fun Content() {
        // The drawer starts closed. Gestures are off below, so only code acting on this state
        // opens or closes it.
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
        // Saving or deleting ends the screen with the address, under the address book's pick code.
        LaunchedEffect(viewModel.mEdieSuccess.value) {
            // The effect restarts whenever the flag changes; checking it again skips the run when
            // the flag has turned false.
            if (viewModel.mEdieSuccess.value) {
                // The extra carries whatever editUserAddress holds at the moment the flag turns
                // true.
                setResult(1001, Intent().putExtra("address_data", viewModel.editUserAddress.value))
                finish()
            }
        }
        // With gesturesEnabled false, swipes neither open nor close the drawer.
        BottomDrawer(
            drawerState = drawerState,
            gesturesEnabled = false,
            drawerBackgroundColor = AppColors.surface,
            drawerContent = { AreaPicker(drawerState) }
        ) {
            Screen(drawerState)
        }
        // The dialog exists only while the flag is true. Both buttons and a dismiss clear the
        // flag, and only confirm also deletes.
        if (viewModel.deleteAddressDialogShow.value) {
            AlertDialog(
                onDismissRequest = { viewModel.deleteAddressDialogShow.value = false },
                title = { Text(stringResource(R.string.title_confirmation_dialog)) },
                text = { Text(stringResource(R.string.dialog_message_confirm_will_delete)) },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.deleteAddressDialogShow.value = false
                        viewModel.deleteAddress()
                    }) { Text(stringResource(R.string.text_confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.deleteAddressDialogShow.value = false }) {
                        Text(stringResource(R.string.text_cancel))
                    }
                }
            )
        }
    }

    @Composable
    fun Screen(drawerState: BottomDrawerState) {
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.pageBackground),
            verticalArrangement = Arrangement.Top
        ) {
            // The title switches between edit and add according to the flag that onCreate read
            // from the intent.
            BackTitleBar(
                stringResource(if (viewModel.isEditAddress.value) R.string.edit else R.string.add_address),
                onBackClick = { finish() })
            // weight(1f) gives the form all the height left after the title bar and the button, so
            // the button stays at the bottom.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(AppColors.surface)) {
                // Each InputRow writes straight into the model's MutableState, so the model holds
                // the typed text with no separate save step.
                InputRow(stringResource(R.string.txt_name), viewModel.addressName, stringResource(R.string.string_receiver_name_hint))
                InputRow(stringResource(R.string.txt_phone_number), viewModel.addressPhone,
                    stringResource(R.string.string_receiver_iphone_hint), KeyboardType.Phone)
                // The picker always starts again from the top level.
                LabelRow(stringResource(R.string.address_area),
                    Modifier.clickable { scope.launch(block = InitAddressDataAction(this@AddAddressActivity, drawerState)) }) {
                    // A blank area shows the hint in the hint color. ifBlank and isBlank test the
                    // same value, so the hint text and the color always switch together.
                    Text(
                        viewModel.addressArea.value.ifBlank { stringResource(R.string.address_area_hint) },
                        color = if (viewModel.addressArea.value.isBlank()) AppColors.textHint else AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
                InputRow(stringResource(R.string.address_detail), viewModel.addressDetail, stringResource(R.string.address_detail_hint))
                LabelRow(stringResource(R.string.address_set_default)) {
                    // The switch both reads and writes addressIsDefault, so the model always holds
                    // the shown state.
                    Switch(checked = viewModel.addressIsDefault.value,
                        onCheckedChange = { viewModel.addressIsDefault.value = it })
                }
                // Delete is offered only in edit mode, and tapping it only raises the confirmation
                // flag.
                if (viewModel.isEditAddress.value) {
                    LabelRow(stringResource(R.string.delete),
                        Modifier.clickable { viewModel.deleteAddressDialogShow.value = true }) {}
                }
            }
            // enabled is always true, so the button itself never checks the fields before
            // addAddress is called.
            ActionButton(true, stringResource(R.string.txt_commit)) { viewModel.addAddress() }
        }
    }

    @Composable
    fun ActionButton(enabled: Boolean, title: String, onClick: () -> Unit) {
        FullWidthShadowButton(
            Modifier.padding(top = 20.dp, bottom = 50.dp),
            title,
            enabled = enabled,
            fontWeight = FontWeight.SemiBold,
            onClick = onClick
        )
    }

    /**
     * The label has a fixed 90dp width, so the values in every row start at the same x. The
     * caller's modifier comes before the padding, so a clickable covers the padded area.
     */
    @Composable
    private fun LabelRow(label: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, modifier = Modifier.width(90.dp), color = AppColors.textPrimary, fontSize = 14.sp)
            content()
        }
    }

    /**
     * decorationBox draws the hint only while the text is empty. field() still has to be called
     * after it, or the text field itself would not be drawn.
     */
    @Composable
    private fun InputRow(label: String, value: MutableState<String>, hint: String,
                         keyboardType: KeyboardType = KeyboardType.Text) {
        LabelRow(label) {
            BasicTextField(
                value = value.value,
                onValueChange = { value.value = it },
                singleLine = true,
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 14.sp),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                decorationBox = { field ->
                    if (value.value.isEmpty()) Text(hint, color = AppColors.textHint, fontSize = 14.sp)
                    field()
                }
            )
        }
    }

    /**
     * 省/市/区/街道 four-level picker: the picked levels as tabs (a tap goes back to that level),
     * then the current level's entries.
     */
    @Composable
    fun AreaPicker(drawerState: BottomDrawerState) {
        val scope = rememberCoroutineScope()
        // The picker takes 70% of the available height, leaving room for the tab row above the
        // list.
        Column(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                // Each picked level becomes one tab. A level with a null name shows an empty tab
                // that can still be clicked, and its index goes to tabClickUpdateData.
                viewModel.mTabAddressList.forEachIndexed { index, entity ->
                    Text(entity.name ?: "", modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable { viewModel.tabClickUpdateData(index) },
                        color = AppColors.textPrimary, fontSize = 14.sp)
                }
            }
            // One AddressItemRow is built per composition and shared by all rows; it is given the
            // scope and the drawer state so a row can launch work and act on the drawer.
            val row = AddressItemRow(this@AddAddressActivity, scope, drawerState)
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Only the count is given, with no key, so when the list for the level changes,
                // rows are matched by position.
                items(viewModel.mCurrentAddressList.size) { index ->
                    with(row) { invoke(index) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means add mode.
        viewModel.isEditAddress.value = intent.getBooleanExtra("is_edit_type", false)
        if (viewModel.isEditAddress.value) {
            // A missing or null address leaves the form empty even in edit mode.
            intent.getParcelableExtra<UserAddress>("address_data")?.let { viewModel.setEditUserAddress(it) }
        }
        // The model is filled before setContent, so the first composition already sees edit mode
        // and the prefilled fields.
        setContent {
            applySystemBarsContainer(true, AppColors.barBackground, true, AppColors.barBackground)
        }
    }
}
