/*
 * Draws a padded card row for a UserAddress. The row's modifier is built by Border.rounded from
 * 9f, an outer padding modifier and the card background colour. The content depends on two fields:
 * a non-blank id or a non-blank full address hands the row to AddressItem, and otherwise an
 * add-address prompt with two icons is shown.
 */
package app.pay.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.Border
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserAddress
import theme.AppColors

@Composable
fun UserAddressCard(userAddress: UserAddress, isDefaultAddress: Boolean=true) {


    // The 12dp padding is chained onto the modifier that Border.rounded returns, so it insets the
    // row's children. The outer padding uses 0dp at the bottom, so only the start, top and end get
    // spacing.
    Row(
        modifier = Border.rounded(
            9f,
            Modifier
                .padding(
                    start = 9.dp, top = 12.dp, end = 9.dp, bottom = 0.dp
                )
                .clip(RectangleShape),
            AppColors.cardBackground
        ).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The id is checked first, so with a non-blank id AddressItem is shown whatever the full
        // address holds. Null and whitespace-only ids both count as blank.
        if (!userAddress.id.isNullOrBlank()) {
            AddressItem(userAddress, isDefaultAddress)
        } else {
            // No saved address yet: show the prompt to add one
            if (userAddress.userAddressFullAddress.isNullOrBlank()) {
                // This branch is reached only when both the id and the full address are null or
                // blank. For example, an id of " " with a null full address shows this prompt.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp, bottom = 18.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_add_address_pay),
                            contentDescription = null
                        )
                        Text(
                            text = stringResource(R.string.tv_add_username),
                            color = AppColors.textPrimary,
                            fontSize = 18.sp,
                            modifier = Modifier.padding(start = 10.dp),
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Image(
                        painter = painterResource(R.drawable.pay_iv_location),
                        contentDescription = null
                    )
                }
            } else {
                // An address with no id but with full address text still goes to AddressItem, just
                // as the id branch does.
                AddressItem(userAddress, isDefaultAddress)
            }
        }
    }
}
