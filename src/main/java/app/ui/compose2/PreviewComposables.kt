/*
 * Holds reusable composable lambdas as static JVM fields for sheets and lazy lists. Most are slot
 * contents that show EmptyState, ColoredText in the theme text colour, a centred
 * CircularProgressIndicator or nothing at all. One of them draws auction price entries.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.button.ColoredText
import app.button.EmptyState
import app.postdetail.ui.AuctionPriceCard
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import theme.AppColors
import belteNia.dcloud.R

internal object PreviewComposables {

    @JvmField
    val closeSheetIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.close_sheet_icon),
            "关闭底部弹窗"
        )
    }

    @JvmField
    val listFooterItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    @JvmField
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        ColoredText(AppColors.textColor)
    }

    @JvmField
    val loadingItemAlt: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    @JvmField
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    @JvmField
    val blankItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    @JvmField
    val emptyItemAlt: @Composable LazyItemScope.() -> Unit = {
    }

    @JvmField
    val listFooterItemAlt: @Composable LazyItemScope.(Int, AuctionPriceDetailEntity?) -> Unit =
        { _, item ->
            if (item != null) {
                // Arguments are positional; only the second Boolean is true.
                AuctionPriceCard(
                    false,
                    true,
                    false,
                    item,
                    false
                )
            }
        }

    @JvmField
    val loadingItemSecond: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    @JvmField
    val listFooterItemSecond: @Composable LazyItemScope.() -> Unit = {
        ColoredText(AppColors.textColor)
    }

    /**
     * Draws the same centred indicator as loadingItemAlt, emptyItem and blankItemAlt.
     */
    @JvmField
    val loadingItemThird: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    @JvmField
    val blankItemAlt: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    @JvmField
    val auctionPriceItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState(true)
    }

    @JvmField
    val blankItemSecond: @Composable LazyItemScope.() -> Unit = {
    }
}
