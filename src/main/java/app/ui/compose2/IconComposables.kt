/*
 * Holds a reusable composable lambda that draws the black_icon mipmap tinted black, with no
 * content description for accessibility.
 */
package app.ui.compose2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import belteNia.dcloud.R

object IconComposables {
    val icon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.mipmap.black_icon),
            contentDescription = null,
            tint = Color.Black
        )
    }
}
