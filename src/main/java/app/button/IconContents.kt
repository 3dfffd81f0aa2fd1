/*
 * Holds two composable lambdas that draw the same thing: the outline_arrow_upward_24 drawable,
 * tinted black, with no content description.
 */
package app.button

import belteNia.dcloud.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

val blackIconContent = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.outline_arrow_upward_24),
        contentDescription = null, tint = Color.Black
    )
}

/**
 * Identical to blackIconContent in drawable, tint and null content description.
 */
val blackIconPreviewContent = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.outline_arrow_upward_24),
        contentDescription = null, tint = Color.Black
    )
}
