/*
 * Renders a description block for a lazy list: a fixed SemiBold heading and, below it, the des
 * text of the SKU held in the view model's mSelectedSkuDetail. The invoke operator extends
 * LazyItemScope, so it can only be called from within a lazy list item.
 */
package groupbuy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors

class GroupBuyDescriptionItem(private val viewModel: GroupBuyViewModel) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
           Text(
               text = "商品描述",
               color = AppColors.titleText,
               modifier = Modifier.padding(start = 20.dp, top = 20.dp),
               fontSize = 16.sp,
               fontWeight = FontWeight.SemiBold
           )

            // Reads the selected SKU at composition time. A null des renders as empty text.
            val description = viewModel.mSelectedSkuDetail.value.des ?: ""
            // Both Texts start at 20.dp so they line up; the body's 16.dp top padding places it
            // below the heading, at 13.sp against the heading's 16.sp.
            Text(
                text = description,
                color = AppColors.titleText,
                modifier = Modifier.padding(20.dp, top = 16.dp, end = 20.dp),
                fontSize = 13.sp
            )
        }
    }
}
