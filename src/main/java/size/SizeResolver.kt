/*
 * Contract for suspending size lookups, annotated to run on the main thread.
 */
package size

import androidx.annotation.MainThread

interface SizeResolver {

    @MainThread
    suspend fun size(): Size2
}
