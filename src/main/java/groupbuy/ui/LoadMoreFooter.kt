package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import theme.AppShapes

/**
 * Lazy list footer item: a clickable column with a "load more" label and an icon below it.
 */
class LoadMoreFooter(val viewModel: GroupBuyViewModel) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // Skips the whole body when the changed flags report no change and the composer allows
        // skipping, keeping the previously emitted footer.
        if ((intValue and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            val modifier = companion.fillMaxWidth()
            val model = viewModel
            // Taps go through DebouncedClickModifier bound to this view model. The first 9dp
            // padding sits outside the card background as a side margin. The 20dp top and 10dp
            // bottom padding come after the background, so they pad the content inside the card.
            val modifier1 = modifier.composed(factory = DebouncedClickModifier(model))
                .padding(horizontal = Dp(9f))
                .background(AppColors.cardBackground, AppShapes.cardShape)
                .padding(top = Dp(20f), bottom = Dp(10f))
            val centerHorizontally = Alignment.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = androidx.compose.animation.e.a(Arrangement, centerHorizontally, composer, 48, -1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val layoutNode = ComposeUiNode
            val layoutNodeConstructor = layoutNode.Constructor
            val materializerOf = materializerOf(modifier1)
            // A layout node can only be emitted when the composer's applier is an Applier.
            if (composer.applier !is Applier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused instead.
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val updaterComposer = Updater.constructor_impl(composer)
            androidx.compose.animation.b.b(0, materializerOf, androidx.compose.foundation.layout.f_2.d(layoutNode, updaterComposer, columnMeasurePolicy, updaterComposer, density, updaterComposer, layoutDirection, updaterComposer, viewConfiguration, composer, composer), composer, 2058660585, -1163856341)
            val inText = ColumnScopeInstance
            Text("加载更多", null, AppColors.textPrimary, 14.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3078, 0, 65522)
            // Keeps the icon 4dp below the label.
            val modifier2 = companion.padding(top = Dp(4f))
            Image(painterResource(2131624019, composer, 0), null, modifier2, null, null, 0.0f, null, composer, 440, 120)
            androidx.compose.animation.f_2.c(composer)
        }
    }
}
