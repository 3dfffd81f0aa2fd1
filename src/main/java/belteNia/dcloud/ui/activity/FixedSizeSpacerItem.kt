/*
 * Shows a circular loading indicator as a lazy list item. Its size comes from the width and height
 * given at construction, both taken as dp; for example, 40 and 40 give a 40×40 dp indicator.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.CircleLoading

class FixedSizeSpacerItem(
    private val width: Int,
    private val height: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {

        CircleLoading(
            modifier = Modifier.size(width.dp, height.dp),
        )
    }
}
