// Stand-in for AMap's LatLng (com.amap.api.maps; the served map SDK needs its native renderer and a
// map service key): a point in degrees.
package com.amap.api.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
