/*
 * Touch handler that returns true for every MotionEvent, so each one is consumed; one shared
 * instance serves all callers.
 */
package app.button

import android.view.MotionEvent

internal class ConsumeTouchLambda private constructor() :
    Function1<MotionEvent, Boolean> {
    override fun invoke(it: MotionEvent): Boolean {
        return true
    }

    companion object {
        val instance: Function1<MotionEvent, Boolean> = ConsumeTouchLambda()
    }
}
