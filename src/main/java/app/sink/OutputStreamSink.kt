/*
 * Moves bytes from a segmented Buffer into an OutputStream one head segment at a time and returns
 * drained segments to the pool. Flush and close pass through to the stream.
 */
package app.sink

import app.datareport.DataReporter
import java.io.OutputStream

/**
 * A [Sink] backed by a [OutputStream].
 */
class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        DataReporter.checkBounds(source.size, 0, byteCount)
        var remainingByteCount = byteCount

        while (remainingByteCount > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Each pass copies at most what the head segment holds. Writing 10000 bytes from
            // 8192-byte segments copies 8192, then 1808.
            val toCopy = minOf(remainingByteCount, head.limit - head.pos).toInt()
            out.write(head.data, head.pos, toCopy)

            // Positions and sizes change only after out.write returns, so a write that throws
            // leaves this chunk still counted in the buffer.
            head.pos += toCopy
            remainingByteCount -= toCopy
            source.size -= toCopy

            // Release the head segment once it has been fully written out.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
