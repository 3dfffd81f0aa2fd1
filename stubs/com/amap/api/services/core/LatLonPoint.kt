// Stand-in for AMap search's LatLonPoint (com.amap.api.services; the served search SDK needs the
// AMap search service): a point in degrees.
package com.amap.api.services.core

data class LatLonPoint(val latitude: Double, val longitude: Double)
