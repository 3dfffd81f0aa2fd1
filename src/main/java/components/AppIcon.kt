/*
 * Shares ready-made icon lambdas for Compose icon slots.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import belteNia.dcloud.R

/**
 * Icon contents for IconButton slots.
 */
object AppIcon {
    /**
     * No content description is set, so accessibility services treat the icon as decorative.
     */
    val CLOSE: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_close), contentDescription = null)
    }
}
