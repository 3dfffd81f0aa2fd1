/*
 * Saves and restores per-thread state for the i2_2 elements of a coroutine context. The count from
 * threadContextElements picks the path: no elements, a single element handled directly, or several
 * elements recorded in a c0_2 so they can be undone later. The value that updateThreadContext
 * returns must be passed back to restoreThreadContext.
 */
package app.concurrency

import b8.i2_2
import app.concurrency.c0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

object ThreadContextUtils {
    @JvmField
    val NO_THREAD_ELEMENTS = BracketedName("NO_THREAD_ELEMENTS")

    /**
     * Counts the thread context elements of [context]; a single element is returned as itself.
     */
    fun threadContextElements(context: CoroutineContext): Any = context.fold(0, COUNT_ELEMENTS)!!

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState is a count computed earlier, which saves folding the context a
        // second time.
        val state = oldState ?: threadContextElements(context)
        return when {
            state === 0 -> NO_THREAD_ELEMENTS
            state is Int -> context.fold(c0_2(context, state), UPDATE_CONTEXT)
            else -> (state as i2_2<Any?>).updateThreadContext(context)
        }
    }

    /**
     * Restores the thread context elements to the state saved by [updateThreadContext].
     */
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        if (oldState is c0_2) {
            // Elements are restored in the reverse of the order in which UPDATE_CONTEXT applied
            // them.
            for (i in oldState.c.indices.reversed()) {
                oldState.c[i]!!.restoreThreadContext(context, oldState.b[i])
            }
        } else {
            // With a single element, the saved state is the element's own return value, so the
            // element is found again and given that state.
            val findOne = context.fold<Any?>(null, FIND_ELEMENT) as i2_2<Any?>
            findOne.restoreThreadContext(context, oldState)
        }
    }

    @JvmField
    val COUNT_ELEMENTS = { result: Any?, elem: CoroutineContext.Element ->
        if (elem !is i2_2<*>) result
        else {
            // Trace: the fold starts at 0, the first i2_2 element returns itself, the second gives
            // 2 and the third gives 3. So the result is 0, the lone element, or a count of at
            // least 2.
            val last = result as? Int ?: 1
            if (last == 0) elem
            else last + 1
        }
    }

    /**
     * Once an element has been found, the result is non-null and is kept, so the first i2_2 in
     * fold order wins.
     */
    @JvmField
    val FIND_ELEMENT = { result: Any?, elem: CoroutineContext.Element ->
        result as i2_2<*>? ?: elem as? i2_2<*>
    }

    @JvmField
    val UPDATE_CONTEXT = { state: Any, element: CoroutineContext.Element ->
        val cd = state as c0_2
        if (element is i2_2<*>) {
            // Each element's returned state goes into b and the element into c at the same index
            // d, which then advances for the next element.
            cd.b[cd.d] = (element as i2_2<Any?>).updateThreadContext(cd.a)
            cd.c[cd.d++] = element
        }
        cd

    }
}
