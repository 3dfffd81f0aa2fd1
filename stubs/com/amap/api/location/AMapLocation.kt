// Stand-in for AMap's location result (com.amap.api.location; the served SDK locates through native
// code and the AMap service): the place a location client reports, or an error code.
package com.amap.api.location

class AMapLocation(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val poiName: String,
    val errorCode: Int,
    val errorInfo: String,
)
