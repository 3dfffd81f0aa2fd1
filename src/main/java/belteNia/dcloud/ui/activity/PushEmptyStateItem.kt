/*
 * Fills a lazy list item with an empty-data placeholder for the push list: an image placed 150 dp
 * below the top, with a hint text beneath it, both centred horizontally. The whole full-size
 * column is made clickable through RefreshClickableModifier, built from the same paging items
 * given at construction, so a tap anywhere in the empty area acts on those items.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.ui.compose2.RefreshClickableModifier
import belteNia.dcloud.data.bean.PushEntity
import theme.AppColors
import belteNia.dcloud.R

class PushEmptyStateItem(
    private val items: LazyPagingItems<PushEntity>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {

        Column(
            modifier = Modifier.fillMaxSize().composed { RefreshClickableModifier(items)(this) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_empty_order),
                contentDescription = null,
                modifier = Modifier.padding(top = 150.dp).size(150.dp, 132.dp),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = stringResource(R.string.text_empty_data_and_refresh),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.textSecondary,
                fontSize = 14.sp,
            )
        }
    }
}
