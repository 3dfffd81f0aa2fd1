/*
 * Draws an image above a short caption, stacked from the top and centered horizontally in a column
 * that fills the available space. The column carries a ClickGateModifier, so taps on it reach a
 * clickable that shows no press feedback and is disabled while that gate's remembered flag is set.
 */
package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import belteNia.dcloud.R
import theme.AppColors

object EmptyPlaceholderContent {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // composed gives each placement its own gate, since ClickGateModifier calls remember and
        // LaunchedEffect inside its invoke.
        Column(
            Modifier.fillMaxSize().composed { ClickGateModifier()(this) },
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // FillBounds stretches the drawable to exactly 150 by 132 dp regardless of its aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.ic_pic_null),
                contentDescription = null,
                modifier = Modifier.padding(top = 150.dp).size(width = 150.dp, height = 132.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )
            Text(
                stringResource(R.string.empty_share_text),
                Modifier.padding(top = 30.dp),
                AppColors.textSecondary,
                14.sp
            )
        }
    }
}
