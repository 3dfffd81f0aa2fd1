/*
 * Lifecycle callbacks keep ActivityStack.activities ordered by creation, with the most recently
 * created activity at the end, and remove each activity when it is destroyed. Every callback
 * except onActivitySaveInstanceState logs the activity's local class name through Logger2.
 */
package app.activities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.Logger2

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val activities = ActivityStack.activities
        // An activity created again is never added twice; if it is not already last, it is moved
        // to the end so the tail stays the newest.
        if (activities.contains(activity)){
            if (activities.last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        } else {
            activities.add(activity)
        }
        Logger2.log("onActivityCreated : ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger2.log("onActivityStarted : ${activity.localClassName}")

    }

    override fun onActivityResumed(activity: Activity) {
        Logger2.log("onActivityResumed : ${activity.localClassName}")

    }

    override fun onActivityPaused(activity: Activity) {
        Logger2.log("onActivityPaused : ${activity.localClassName}")

    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.log("onActivityStopped : ${activity.localClassName}")

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger2.log("onActivityDestroyed : ${activity.localClassName}")
        // Removing the activity here keeps destroyed activities out of the stack.
        ActivityStack.activities.remove(activity)
    }
}
