package belteNia.dcloud.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Built with span count 0 and orientation 0; only subclasses can construct it.
 */
class PersistentStaggeredGridLayoutManager
/**
 * default constructor
 */protected constructor() : StaggeredGridLayoutManager(0, 0) {
    // skips the default detach cleanup so the layout state is kept
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
    }
}
