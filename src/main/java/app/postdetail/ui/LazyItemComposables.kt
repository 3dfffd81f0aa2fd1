/*
 * Provides ready-made composable content lambdas for lazy-list rows. Each takes LazyItemScope as
 * its receiver, so it can be passed directly as an item's content. Because each is a val on an
 * object, every lambda is created once and the same instance is reused.
 */
package app.postdetail.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button.ColoredText
import app.button.EmptyState
import theme.AppColors

object LazyItemComposables {

    val switchItemLambda: @Composable LazyItemScope.() -> Unit = {
        EmptyState(isPrimary = true)
    }

    val sectionItemLambda: @Composable LazyItemScope.() -> Unit = {
        ColoredText(AppColors.sectionText)
    }

    /**
     * Filling the width and then wrapping the content centres the spinner horizontally within the
     * row.
     */
    val progressItemLambda: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    /**
     * Renders identically to progressItemLambda.
     */
    val progressItemAltLambda: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
    }

    /**
     * Renders identically to switchItemLambda.
     */
    val switchItemAltLambda: @Composable LazyItemScope.() -> Unit = {
        EmptyState(isPrimary = true)
    }

    /**
     * Draws nothing, which leaves an item with no visible content.
     */
    val emptyItemLambda: @Composable LazyItemScope.() -> Unit = {
        // Empty
    }
}
