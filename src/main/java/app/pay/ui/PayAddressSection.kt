package app.pay.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import belteNia.dcloud.data.bean.UserAddress

/**
 * 下单页收货地址: the address card; a tap picks another address from the address book, or adds
 * one when there is none yet.
 */
@Composable
fun PayAddressSection(isDefaultAddress: Boolean, address: UserAddress) {
    val context = LocalContext.current
    val clicked = remember { mutableStateOf(false) }
    val onClick = if (address.id.isNullOrBlank()) OpenAddAddressAction(clicked, context) else OpenAddressListAction(context)
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        UserAddressCard(address, isDefaultAddress)
    }
}
