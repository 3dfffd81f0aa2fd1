/*
 * Gives AnimatedVisibilityScope content that shows the animated_image mipmap as an image with no
 * content description.
 */
package app.button

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import belteNia.dcloud.R

val animatedImageContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.mipmap.animated_image),
        contentDescription = null
    )
}
