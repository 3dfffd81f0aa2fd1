/*
 * Draws an eight-spoke spinner on a square tile. Its colors come from the view model's spokeColors
 * list, which a lifecycle-driven timer rotates while the effect below resets it to one of two
 * color sets.
 */
package app.loading

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.base.jetpackmvvm.widget.loading.LoadingViewModel
import kotlin.math.cos
import kotlin.math.sin

/**
 * The effects, the timer and the canvas all share one model instance, so each draw reads the order
 * the last tick left in spokeColors.
 */
@Composable
fun CircleLoading(
    modifier: Modifier = Modifier,
    inverted: Boolean = false,
    model: LoadingViewModel = viewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Reset the spoke colors for the chosen color scheme
    LaunchedEffect(inverted) {
        // Writes by index, so spokeColors must already hold at least eight entries. The effect is
        // keyed on inverted, so it reruns when inverted changes.
        if (inverted) {
            model.spokeColors[0] = model.invertedSpokeColor1
            model.spokeColors[1] = model.invertedSpokeColor2
            model.spokeColors[2] = model.invertedSpokeColor3
            model.spokeColors[3] = model.invertedSpokeColor4
            model.spokeColors[4] = model.invertedSpokeColor5
            model.spokeColors[5] = model.invertedSpokeColor6
            model.spokeColors[6] = model.invertedSpokeColor7
            model.spokeColors[7] = model.invertedSpokeColor8
        } else {
            model.spokeColors[0] = model.spokeColor1
            model.spokeColors[1] = model.spokeColor2
            model.spokeColors[2] = model.spokeColor3
            model.spokeColors[3] = model.spokeColor4
            model.spokeColors[4] = model.spokeColor5
            model.spokeColors[5] = model.spokeColor6
            model.spokeColors[6] = model.spokeColor7
            model.spokeColors[7] = model.spokeColor8
        }
    }

    // Keyed on owner, so a new owner gets a fresh observer and the old one is removed. An already
    // started lifecycle replays ON_START to a newly added observer, so the timer begins at once.
    DisposableEffect(owner) {
        val observer = TimerLifecycleObserver(viewModel = model)
        owner.lifecycle.addObserver(observer)

        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }

    // The loading box takes a fixed share of the screen width
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Spoke i sits at 45 * i degrees, so i = 8 lands on 360, the same direction as 0.
    val angleStep = 360.0 / 8

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // For example, a 400 dp wide screen gives a 64 dp tile, and the canvas inside it fills
        // half of that, 32 dp.
        val canvasSize = screenWidth * .16f
        // Colors of the eight spokes
        val donutPaths = model.spokeColors

        Box(
            modifier = Modifier
                .width(canvasSize.dp)
                .aspectRatio(1f)
                .background(if (inverted) Color.White else Color.Black, RoundedCornerShape(10)),
            contentAlignment = Alignment.Center
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.5f)
                    .aspectRatio(1f)
            ) {
                // The radius of the horizontal diameter
                val radius = size.width / 2
                // Distance from the outer edge at which each spoke starts
                val w = radius * .5
                // Stroke width
                val strokeWidth = (radius * .32).toFloat()
                // lastTick only becomes positive once the timer's first tick stamps the time, so
                // nothing is drawn before then.
                if (model.lastTick.value > 0) {
                    for (i in 1..8) {
                        // Each spoke runs from half the radius out to the rim. y is subtracted
                        // because canvas y grows downward, so angles turn counterclockwise on
                        // screen. With radius 50 and i = 2 (90 degrees), the line goes from (50,
                        // 25) to (50, 0), straight up from the center.
                        val x0: Float = (radius + (radius - w) * cos(Math.toRadians(angleStep * i))).toFloat()
                        val y0: Float = (radius - (radius - w) * sin(Math.toRadians(angleStep * i))).toFloat()
                        val x1: Float = (radius + radius * cos(Math.toRadians(angleStep * i))).toFloat()
                        val y1: Float = (radius - radius * sin(Math.toRadians(angleStep * i))).toFloat()
                        // Spoke i takes color i - 1, so a right rotation of the list moves each
                        // color one spoke counterclockwise.
                        drawLine(donutPaths[i - 1], Offset(x0, y0), Offset(x1, y1), strokeWidth, StrokeCap.Round)
                    }
                }
            }
        }
    }
}
