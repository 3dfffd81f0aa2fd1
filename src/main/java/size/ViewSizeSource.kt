/*
 * A SizeResolver tied to a view, with a padding flag that controls measurement.
 */
package size

import android.view.View

interface ViewSizeSource<T : View> : SizeResolver {

    val includesPadding: Boolean

    val view: T
}
