package loading

import callback.EmptyCallback
import com.kingja.loadsir.core.LoadService

/** Switches the page to its empty-list view. */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}
