/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list, and serves both as a
 * management screen and as an address picker. The mode comes from the boolean launch extra
 * is_select_address, which onCreate stores in AddressViewModel before the first load. That mode
 * switches the title and decides whether tapping a row returns that address. The list, the empty
 * flag and the refresh flag all live in the view model, and the composables read them from there.
 * The add button and each row's edit icon both open AddAddressActivity through one launcher, whose
 * callback reloads the list whenever that screen returns.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.jetpackmvvm.base.compose.BaseActivity
import kotlinx.coroutines.launch
import logging.Logger2
import pullrefresh.PullRefresh
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.state.AddressViewModel
import theme.AppColors
import widget.BackTitleBar
import app.button.FullWidthShadowButton
import app.button.ImageWithTips

class AddressListActivity : BaseActivity() {
    /**
     * Activity-scoped view model from the viewModels() delegate, shared by onCreate, Screen,
     * AddressItem and the launcher callback; it is created lazily on first access, which here
     * happens in onCreate.
     */
    val  viewModel: AddressViewModel by viewModels()
    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; the callback ignores the result code and data, so even a cancelled add or edit
     * triggers a reload.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // reload the list after returning from the add/edit screen
        viewModel.getUserAddressList()
    }

    @Composable
    override fun Content() {
        Screen()
    }

    @Composable
    fun Screen() {
        val coroutineScope = rememberCoroutineScope()
        // The title depends on mode: the choose-delivery string when picking, the management
        // string otherwise; back just finishes without setting any result.
        BackTitleBar(
            when(viewModel.addressListIsSelectAddressStatus.value){true->
                    stringResource(R.string.choose_delivery_location)
                else-> stringResource(R.string.my_location_manger)
            }
            , onBackClick = {
                finish()
            })
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top){
            // The indicator is driven by refreshStatus; onRefresh sets it to true itself, then
            // requests the list in a coroutine from a scope tied to this composition, so that
            // coroutine is cancelled if Screen leaves composition.
            PullRefresh(
                refreshing = viewModel.refreshStatus.value, //下拉刷新状态
                onRefresh = {
                    Logger2.log("------->onRefresh")
                    viewModel.refreshStatus.value = true
                    coroutineScope.launch {
                        viewModel.getUserAddressList()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(AppColors.pageBackground)
            ) {
                // The placeholder replaces the list entirely, so nothing from mUserAddressList is
                // drawn while mAddressListIsEmpty is true.
                if (viewModel.mAddressListIsEmpty.value) {
                    ImageWithTips(
                        image = painterResource(R.drawable.ic_no_data_w044_h127),
                        tips = stringResource(R.string.no_address)
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().fillMaxSize(),
                    ) {
                        viewModel.mUserAddressList.let { list->
                            itemsIndexed(list) { index, item ->
                                AddressItem(userAddress =  item)
                                // Dividers go only between rows: with three addresses, indices 0
                                // and 1 each get one and index 2 gets none.
                                if (index < list.size - 1) {
                                    HorizontalDivider(modifier = Modifier
                                        .fillMaxWidth()
                                        .height(6.dp)
                                        .background(AppColors.pageBackground))
                                }
                            }
                        }
                    }
                }
            }
            // It sits below the weighted refresh area, so it stays pinned at the bottom while the
            // list scrolls above it.
            FullWidthShadowButton(
                Modifier.padding(bottom = 50.dp),
                stringResource(R.string.add_address),
                fontWeight = FontWeight.SemiBold,
            ){
                // Adding launches the editor with no extras, unlike the edit icon, which passes
                // is_edit_type and the address.
                addressLauncher.launch(Intent(this@AddressListActivity,AddAddressActivity::class.java))
            }
        }
    }

    @Composable
    fun AddressItem(userAddress: UserAddress){
        // In management mode the row click is disabled, so only the edit icon reacts to taps.
        val isCheck = viewModel.addressListIsSelectAddressStatus.value
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isCheck
                ) {
                    val intent = Intent()
                    intent.putExtra("address_data", userAddress)
                    // The caller reads the chosen UserAddress from the address_data extra under
                    // result code 1001; putExtra accepting it means UserAddress is Parcelable or
                    // Serializable.
                    setResult(1001, intent)
                    finish()
                }
                .padding(
                    start = 16.dp, end = 0.dp
                    , top = 12.dp, bottom = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The home marker shows only when isDefault equals exactly 1; any other value,
                    // including other non-zero ones, shows nothing.
                    if (userAddress.isDefault==1){
                        Image(
                            painter = painterResource(R.drawable.ic_home_select_c028_h027),
                            contentDescription = null,
                            modifier = Modifier
                                .padding( end = 10.dp)
                        )
                    }
                    Row(
                        Modifier.weight(1f)
                    ) {
                        // Name and phone are aligned on a shared baseline despite their different
                        // font sizes, and a null field renders as empty text.
                        Text(userAddress.name?:""
                            ,modifier = Modifier
                                .alignByBaseline()
                            ,color = AppColors.primaryText
                            ,fontSize = 18.sp
                            ,fontWeight = FontWeight.Medium
                        )
                        Text(userAddress.mobile?:"", modifier = Modifier
                            .alignByBaseline()
                            .padding(start = 6.dp),
                            color = AppColors.primaryText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // The parts are joined with no separators and nulls are dropped, so city X, a null
                // district and street Y give XY; the text is capped at three lines.
                val detailAddress = "${userAddress.provinceName?:""}" +
                        "${userAddress.cityName?:""}${userAddress.districtName?:""}" +
                        "${userAddress.streetName?:""}${userAddress.address?:""}"
                Text(detailAddress
                    , modifier = Modifier
                        .padding(top = 2.dp)
                    , color = AppColors.secondaryText, fontSize = 13.sp
                    , maxLines = 3)
            }
            Image(
                painter = painterResource(R.drawable.ic_edit_address_c022_h022),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },  // 自定义 InteractionSource
                        indication = null  // 设置 indication 为 null
                    ) {
                        val intent = Intent(this@AddressListActivity, AddAddressActivity::class.java)
                        // These extras ask AddAddressActivity to edit this entry, and the launcher
                        // reloads the list when it returns.
                        intent.putExtra("is_edit_type",true)
                        intent.putExtra("address_data",userAddress)
                        addressLauncher.launch(intent)
                    }
                    .padding(start = 30.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode must be set before the first load and composition so that the title and row
        // clicks start out correct; a missing extra means management mode.
        viewModel.addressListIsSelectAddressStatus.value = intent.getBooleanExtra("is_select_address",false)
        viewModel.getUserAddressList()
        // The UI is set through applySystemBarsContainer with light status and navigation bars
        // colored barBackground.
        setContent {
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = AppColors.barBackground,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.barBackground
            )
        }
    }
}
