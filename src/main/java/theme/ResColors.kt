package theme

import androidx.compose.ui.graphics.Color

/** Colours read by their resource names: white, #777777 grey and #101010 near-black. */
val app_white = Color(0xFFFFFFFF)
val color_777 = Color(0xFF777777)
val color_101010 = Color(0xFF101010)
