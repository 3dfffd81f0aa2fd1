package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Full-size empty-state column holding an image and a hint text. Taps on it go through
 * ClickGateModifier.
 */
object EmptyPlaceholderContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, i: Int) {
        if (i and 81 != 16 || !composer.skipping) {
            // The five replaceable groups opened here are closed in reverse order at the end. Two
            // close before endNode and three after it.
            composer.startReplaceableGroup(302198234)
            val centerHorizontally = Alignment.CenterHorizontally
            val modifier = Modifier.fillMaxSize()
                .composed(factory = ClickGateModifier())
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val constructor = ComposeUiNode.Constructor
            // The modifier is materialized before the node exists and is applied after its
            // properties are set.
            val materialized = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting; otherwise the existing node at this slot is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            // Reusing stays off while node properties are written and is turned back on before the
            // modifier and children run.
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            // Updater.set writes a value only on insert or when it differs from the last one.
            updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            materialized(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)
            val columnScopeInstance = ColumnScopeInstance
            // The 150dp top padding pushes the image down; it is then sized to 150 by 132dp.
            val imageSize = Modifier.padding(
              start = 0.dp,
              top = 150.dp,
              end = 0.dp,
              bottom = 0.dp
            )
              .size(
                width = 150.dp,
                height = 132.dp
              )
            Image(
                painter = painterResource(R.drawable.ic_pic_null, composer, 0),
                contentDescription = null,
                modifier = imageSize,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
                alpha = 0.0f,
                colorFilter = null,
                composer = composer,
                i = 25016 or 384,
                i2 = 96
            )
            val resource = stringResource(R.string.empty_share_text, composer, 0)
            Text(
                resource,
                Modifier.padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 0.dp),
                AppColors.textSecondary,
                14.sp,
                null as FontStyle?,
                null as FontWeight?,
                null as FontFamily?,
                0L,
                null as TextDecoration?,
                null as TextAlign?,
                0L,
                0,
                false,
                0,
                null as ((TextLayoutResult) -> Unit)?,
                null as TextStyle?,
                composer,
                3120,
                0,
                65520
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The node must end after its inner groups and before the outer groups.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
