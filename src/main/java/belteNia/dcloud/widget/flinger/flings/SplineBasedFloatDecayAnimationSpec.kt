/*
 * Declares the float decay spec that the fling behavior in this package builds its decay animation
 * from. Each property getter and method ends by throwing NullPointerException, so a decay
 * animation that asks it for a value or duration gets that exception rather than a number. The two
 * time-based methods first convert the play time from nanoseconds to whole milliseconds.
 */
package belteNia.dcloud.widget.flinger.flings

import androidx.compose.animation.core.FloatDecayAnimationSpec

class SplineBasedFloatDecayAnimationSpec : FloatDecayAnimationSpec {
    override val absVelocityThreshold: Float
        get() = throw NullPointerException()

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        throw NullPointerException()
    }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        throw NullPointerException()
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division truncates, so 16_999_999 ns becomes 16 ms.
        val playTimeMillis: Long = playTimeNanos / 1_000_000
        throw NullPointerException()
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis: Long = playTimeNanos / 1_000_000
        throw NullPointerException()
    }

}
