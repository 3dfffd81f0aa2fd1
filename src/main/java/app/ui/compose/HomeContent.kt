/*
 * Wraps the home page header as a (Composer, Int) function object: a full-width column with a
 * status bar spacer above HomeHeader, which receives the fragment's homeViewModel and a
 * HomeCameraClick for its camera action.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.banner.HomeHeader
import app.button.StatusBarSpacer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import belteNia.dcloud.ui.fragment.tab.HomeFrg

/**
 * HomeContent
- 包含 StatusBarSpacer 与 HomeHeader
 */
internal class HomeContent(private val homeFrag: HomeFrg) : Lambda<Unit>(2),
    Function2<Composer?, Int?, Unit> {
    // 可组合内容，编译后即 (Composer, Int) 函数，用传入的 Composer 调用
    private val content: @Composable () -> Unit = {
        Column(modifier = Modifier.Companion.fillMaxWidth()) {
            StatusBarSpacer()
            // A new HomeCameraClick is built each time this content composes; it holds only the
            // fragment reference.
            HomeHeader(homeFrag.homeViewModel, HomeCameraClick(homeFrag))
        }
    }

    override fun invoke(p1: Composer?, p2: Int?) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val body = content as (Composer?, Int?) -> Unit
        body(p1, p2)
    }
}
