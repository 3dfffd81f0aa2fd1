/*
 * Holds a shared list of activities in creation order, filled by the lifecycle tracker. Lookups
 * scan it from front to back, and the last element counts as the top.
 */
package app.activities

import android.app.Activity
import java.util.LinkedList

object ActivityStack {

    val activities = LinkedList<Activity>()

    fun finishOthers(currentActivity: Activity) {
        activities.forEach {
            // Finishes every activity in the list except currentActivity.
            if (it != currentActivity) it.finish()
        }
    }

    fun findActivity(clazz: Class<*>): Activity? {
        activities.forEach {
            // Only the exact runtime class matches, so subclasses of clazz are skipped, and the
            // earliest-created match wins.
            if (it::class.java == clazz) return it
        }
        return null
    }

    fun getTopActivity(): Activity? {
        return if (activities.isEmpty()) {
            null
        } else activities.last
    }

    /**
     * This JvmName avoids a clash between the property's default getter name and the
     * getTopActivity function.
     */
    @get:JvmName("topActivityOrNull")
    val topActivity: Activity?
        get() = getTopActivity()

    fun currentActivity(): Activity? = getTopActivity()

    fun containsActivity(clazz: Class<*>): Boolean {
        activities.forEach {
            if (it::class.java == clazz) return true
        }
        return false
    }
}
