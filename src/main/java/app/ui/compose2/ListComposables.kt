/*
 * Hosts a classic Android view inside Compose: it keeps a remembered list of fifty labels ("Item
 * 0" to "Item 49") and hands it, with half the screen width in dp, to ItemViewFactory as the
 * AndroidView factory.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView

object ListComposables {
    @Composable
    fun ListViewContent() {
        // remember keeps the same list across recompositions. The loop below runs only when the
        // list is first created.
        val stateList = remember {
            mutableStateListOf<String>().apply {
                for (i in 0 until 50) {
                    add("Item $i")
                }
            }
        }

        // Half the screen width in dp as a float, e.g. 411 dp gives 205.5.
        val width = LocalConfiguration.current.screenWidthDp.let { it / 2f }

        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = remember(stateList, width) { ItemViewFactory(width, stateList) }
        )
    }

    /**
     * Wraps the content as a composable value that can be passed around.
     */
    val listComposable: @Composable () -> Unit = {
        ListViewContent();
    }
}
