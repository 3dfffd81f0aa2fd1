/*
 * Draws the post-detail header: a full-width column on the header background color, holding a back
 * arrow whose tap calls the supplied callback, followed by an EmptyState row.
 */
package app.postdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.button.EmptyState
import theme.AppColors
import belteNia.dcloud.R

/**
 * 帖子详情返回按钮持有者
 */
object PostBackButtonHolder {

    /**
     * 返回按钮 Composable
     */
    @Composable
    fun ReturnButton(onClosePressed: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.headerBackground),
            verticalArrangement = Arrangement.Top
        ) {
            // Clickable is applied before padding, so the 17/16/12/16 dp padding counts toward the
            // tap target. The touchable area is 20+29=49 dp wide and 20+32=52 dp tall, while the
            // drawn arrow stays 20 dp.
            Icon(
                contentDescription = "返回按钮" ,
                painter = painterResource(id = R.drawable.ic_arrow_back),
                modifier = Modifier
                    .clickable(onClick = onClosePressed)
                    .padding(start = 17.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .size(20.dp),
                tint = AppColors.iconTint
            )
            // EmptyState(true) sits below the icon, the same call the list lambdas use for their
            // divider rows.
            EmptyState(true)
        }
    }
}
