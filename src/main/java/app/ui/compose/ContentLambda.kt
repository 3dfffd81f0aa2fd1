/*
 * Wraps the HomeScreen composable as a two-argument function object so it can be handed to the
 * Compose runtime. One shared instance lives in the companion, and ContentLambdas reuses it.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.banner.HomeScreen
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ContentLambda : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    // 可组合内容，编译后即 (Composer, Int) 函数，用传入的 Composer 调用
    private val content: @Composable () -> Unit = {
        HomeScreen()
    }

    override fun invoke(p1: Composer?, p2: Int?) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val body = content as (Composer?, Int?) -> Unit
        body(p1, p2)
    }

    companion object {
        val instance: ContentLambda = ContentLambda()
    }
}
