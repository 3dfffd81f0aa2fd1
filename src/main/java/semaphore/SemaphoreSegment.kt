/*
 * Defines a node type for a linked chain of ConcurrentSegment segments. Each node holds
 * SEGMENT_SIZE atomically updated slots and reports that size through segmentSize.
 */
package semaphore

import app.concurrency.ConcurrentSegment
import java.util.concurrent.atomic.AtomicReferenceArray

class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : ConcurrentSegment<SemaphoreSegment>(id, prev, pointers) {

    override val segmentSize: Int
        get() = SEGMENT_SIZE

    @JvmField
    var slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
