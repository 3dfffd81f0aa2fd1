/*
 * Renders a full-size placeholder item for a paged push-message list: a centred ic_refresh picture
 * above the empty string, laid out as in OrderEmptyPlaceholder. Because the class is a composable
 * function of LazyItemScope, an instance can be passed directly as a lazy-list item lambda. It
 * never reads the scope; the paging items go only into ClickToToggleModifier on the column.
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
import app.ui.compose2.ClickToToggleModifier
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.PushEntity
import theme.AppColors

class PushEmptyPlaceholder(private val items: LazyPagingItems<PushEntity>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        /*占位*/
        Column(
            modifier = Modifier
                .fillMaxSize()
                .composed { ClickToToggleModifier(items)(this) }, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The picture is forced into a 150 by 132 dp box by FillBounds, so its proportions
            // follow the box; the 150 dp top padding places it lower.
            Image(
                modifier = Modifier
                    .padding(top = 150.dp)
                    .size(width = 150.dp, height = 132.dp), contentScale = ContentScale.FillBounds,
                painter = painterResource(id = R.drawable.ic_refresh), contentDescription = null,
            )
            // The text is padded 30 dp below the picture and drawn at 14 sp.
            Text(
                text = stringResource(id = R.string.empty),
                modifier = Modifier.padding(top = 30.dp),
                color = AppColors.secondaryText,
                fontSize = 14.sp
            )
        }
    }
}
