/*
 * A closeable coroutine scope that uses a SupervisorJob, so one child's failure does not cancel
 * its siblings. Close cancels only the children and leaves the scope usable.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class ScopedCoroutineScope(context: CoroutineContext) : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext = SupervisorJob() + context

    // Cancels every child job of this scope's job.
    override fun close() {
        coroutineContext[Job]?.children?.forEach { it.cancel(null) }
    }
}
