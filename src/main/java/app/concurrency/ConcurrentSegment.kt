package app.concurrency

import app.concurrency.e
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Node of a concurrent linked list.
 *
 * The number of pointers to the segment (kept in the bits above 16) and the number of
 * cleaned slots share a single counter [cleanedAndPointers]; the segment counts as
 * logically removed when that counter equals [maxSlots].
 */
public abstract class ConcurrentSegment<S : ConcurrentSegment<S>>(
    public val segmentId: Long,
    prev: S?,
    pointers: Int
) : e<S>(prev) {
    /**
     * For example, two pointers and three cleaned slots give 2*65536+3 = 131075.
     */
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    public abstract val maxSlots: Int
    public final override fun b(): Boolean =
        cleanedAndPointers == maxSlots && !c()

    /**
     * Decrements the pointer count and checks whether
     * the segment is logically removed.
     */
    public fun decrementPointers(): Boolean =
        cleanedAndPointersUpdater.addAndGet(this, -65536) == maxSlots && !c()


    /**
     * Retries after each failed CAS. It gives up only once the segment is logically removed, so a
     * removed segment never gains a new pointer.
     */
    public fun tryIncrementPointers(): Boolean {
        while (true) {
            val curPointers = cleanedAndPointers
            // If the segment is logically removed, stop trying to increment.
            if (curPointers == maxSlots && !c()) return false
            if (cleanedAndPointersUpdater.compareAndSet(this, curPointers, curPointers + 65536)) return true
        }
    }

    public companion object {
        @JvmField
        public val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<ConcurrentSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment::class.java, "cleanedAndPointers")
    }
}
