/*
 * Casts a stored value to a segment, throwing IllegalStateException when the value is e6.b.a.
 */
package app.concurrency

object SegmentHolder {
    fun <S : ConcurrentSegment<S>> requireSegment(value: Any?): ConcurrentSegment<S> =
        if (value === e6.b.a) error("Does not contain segment") else value as ConcurrentSegment<S>

}
