/*
 * Switches the shopping tab between its normal view layout and a Compose network error page, based
 * on the view model's mReFreshChannel flag. While the flag is true, it shows the compose view,
 * hides the content layout and draws an error image and text inside a full-size clickable column,
 * where a click fetches channels again. When the flag is false, it shows the content layout and
 * hides the compose view. The visibility changes run as side effects during composition, so they
 * repeat on every recomposition.
 */
package app.ui.compose

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import theme.AppColors
import belteNia.dcloud.R
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg

class ShoppingContent(private val fragment: ShoppingFrg) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // 需要刷新频道时显示可点击重试的网络错误页，否则显示原内容
        if (fragment.viewModel.mReFreshChannel.value){
            with(fragment.binding){
                mComposeView.visibility = View.VISIBLE
                mLlContent.visibility = View.GONE
            }
            // composed builds the click modifier during composition, so the remember and
            // LaunchedEffect calls inside ShoppingClickable belong to this element.
            val composeModifier = Modifier.fillMaxSize().composed { ShoppingClickable(fragment)(this) }
            Column(modifier = composeModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = R.drawable.icon_shopping_network_error),
                    modifier = Modifier.padding(top = 150.dp).size(width = 150.dp, height = 132.dp),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = stringResource(R.string.common_network_error),
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 30.dp)
                )
            }
        }else{
            fragment.binding.mLlContent.visibility = View.VISIBLE
            fragment.binding.mComposeView.visibility = View.GONE
        }
    }
}
