package app.button

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility content.
 */
val animatedImageContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = 2131624102),
        contentDescription = null
    )
}
