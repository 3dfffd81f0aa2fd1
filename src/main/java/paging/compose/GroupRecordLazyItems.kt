package paging.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.ColoredText
import app.loading.CircleLoading
import belteNia.dcloud.R
import theme.AppColors

/**
 * Trailing items of the group-buy record list: the no-more-data footer, the loading indicators of
 * a refresh (filling the list) and of an append, and the footer of a failed append.
 */
object GroupRecordLazyItems {
    val noMoreData: @Composable LazyItemScope.() -> Unit = { ColoredText() }
    val refreshLoading: @Composable LazyItemScope.() -> Unit = {
        CircleLoading(modifier = Modifier.fillParentMaxSize())
    }
    val appendLoading: @Composable LazyItemScope.() -> Unit = { CircleLoading() }
    val appendError: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.server_get_lost),
                color = AppColors.textSecondary,
                fontSize = 14.sp
            )
        }
    }
}
