package belteNia.dcloud.utils

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The two-column, vertical staggered grid of the home and group-buy feeds.
 */
class CustomStaggeredGridLayoutManager : StaggeredGridLayoutManager(2, VERTICAL)
