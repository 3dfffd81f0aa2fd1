// Stand-in for AMap search's PoiItem (com.amap.api.services; the served search SDK needs the AMap
// search service): a named place found by a search.
package com.amap.api.services.core

data class PoiItem(val poiId: String, val latLonPoint: LatLonPoint, val title: String, val snippet: String)
