// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.widget.loading

import android.os.CountDownTimer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color

/**
 * State of the spinning loading indicator (app.loading.CircleLoading): eight spoke colours that a
 * timer rotates, fading from full to faint so the bright spoke seems to turn. Plain spokes are
 * white on the black box, inverted ones black on the white box.
 */
class LoadingViewModel : androidx.lifecycle.ViewModel() {
    var timer: CountDownTimer? = null

    /** Time of the last rotation; the spokes are drawn once it is positive. */
    val lastTick = mutableLongStateOf(0L)

    val spokeColor1 = Color.White
    val spokeColor2 = Color.White.copy(alpha = 0.875f)
    val spokeColor3 = Color.White.copy(alpha = 0.75f)
    val spokeColor4 = Color.White.copy(alpha = 0.625f)
    val spokeColor5 = Color.White.copy(alpha = 0.5f)
    val spokeColor6 = Color.White.copy(alpha = 0.375f)
    val spokeColor7 = Color.White.copy(alpha = 0.25f)
    val spokeColor8 = Color.White.copy(alpha = 0.125f)

    val invertedSpokeColor1 = Color.Black
    val invertedSpokeColor2 = Color.Black.copy(alpha = 0.875f)
    val invertedSpokeColor3 = Color.Black.copy(alpha = 0.75f)
    val invertedSpokeColor4 = Color.Black.copy(alpha = 0.625f)
    val invertedSpokeColor5 = Color.Black.copy(alpha = 0.5f)
    val invertedSpokeColor6 = Color.Black.copy(alpha = 0.375f)
    val invertedSpokeColor7 = Color.Black.copy(alpha = 0.25f)
    val invertedSpokeColor8 = Color.Black.copy(alpha = 0.125f)

    val spokeColors = mutableStateListOf(
        spokeColor1, spokeColor2, spokeColor3, spokeColor4,
        spokeColor5, spokeColor6, spokeColor7, spokeColor8,
    )
}
