/*
 * Runs a fling by decaying from the initial velocity and passing each frame's change in distance
 * to scrollBy, stopping early once the scroll stops taking it. It returns the velocity left at the
 * end, which the scroll container treats as unconsumed.
 */
package belteNia.dcloud.widget.flinger.flings

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

class FlingerFlingBehavior : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // A velocity of at most 1 pixel per second is handed back unconsumed, without any
        // scrolling.
        if (abs(initialVelocity) <= 1f) return initialVelocity

        var lastVelocity = initialVelocity
        var lastValue = 0f
        // Starting at 0 makes value the total distance flung so far, so each frame scrolls only
        // the difference from lastValue; values 0, 12, 20 give deltas 12 and 8.
        val animationState = AnimationState(0f, initialVelocity)
        animationState.animateDecay(SplineBasedFloatDecayAnimationSpec().generateDecayAnimationSpec()) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            lastVelocity = this.velocity
            // avoid rounding errors
            if (abs(delta - consumed) > 0.5f) {
                // A gap above half a pixel means the scrollable reached a bound, for example delta
                // 10 with only 3 consumed, so the velocity at that frame becomes the return value.
                cancelAnimation()
            }
        }
        return lastVelocity
    }
}
