package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Finds the Activity behind a Context (Compose and views often hold a wrapper of it). */
object ActivityResolver {
    /** The first Activity in the chain of wrapped contexts, or null when there is none. */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

/** The Activity this Context belongs to, or null. */
fun Context.findActivity(): Activity? = ActivityResolver.findActivity(this)
