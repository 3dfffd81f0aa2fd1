/*
 * Renders one address as a Row holding an optional default marker, then a weighted column with the
 * name and phone line above the address line. Every UserAddress field read here may be null, and
 * each null becomes an empty string, so a sparse address still renders.
 */
package app.pay.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserAddress
import theme.AppColors

/**
 * One address in the order and checkout cards: receiver and phone, then the full address (the
 * order's own full address when set, else the address-book parts); the default address is marked.
 */
@Composable
fun AddressItem(userAddress: UserAddress, isDefaultAddress: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The marker needs both conditions: the caller allows marking, and the address itself has
        // isDefault equal to 1. Any other isDefault value shows no icon.
        if (isDefaultAddress && userAddress.isDefault == 1) {
            Image(
                painter = painterResource(R.drawable.ic_home_select_c028_h027),
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp)
            )
        }
        // weight(1f) gives the text column all the width left after the icon, so the text lines up
        // the same way with or without the marker.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(userAddress.name ?: "", color = AppColors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Medium)
                Text(userAddress.mobile ?: "", modifier = Modifier.padding(start = 6.dp), color = AppColors.primaryText, fontSize = 14.sp)
            }
            // isNullOrBlank also rejects a full address made only of whitespace. The parts are
            // joined with no separator. For example, province "A", city null, district "C", street
            // null and address "12" give "AC12".
            val fullAddress = if (!userAddress.userAddressFullAddress.isNullOrBlank()) userAddress.userAddressFullAddress
            else "${userAddress.provinceName ?: ""}${userAddress.cityName ?: ""}${userAddress.districtName ?: ""}" +
                    "${userAddress.streetName ?: ""}${userAddress.address ?: ""}"
            Text(fullAddress, modifier = Modifier.padding(top = 2.dp), color = AppColors.secondaryText, fontSize = 13.sp)
        }
    }
}
