// Stand-in for AMap's MapView (com.amap.api.maps; the served map SDK draws through native code and
// a map service that can't be had here): a plain area in the map's place.
package com.amap.api.maps

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.rgb(0xE4, 0xEE, 0xE0))
    }
}
