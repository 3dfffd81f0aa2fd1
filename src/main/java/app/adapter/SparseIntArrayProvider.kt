/*
 * Factory object: each invocation returns a new, empty SparseIntArray.
 */
package app.adapter

import android.util.SparseIntArray

object SparseIntArrayProvider : () -> SparseIntArray {
    override fun invoke(): SparseIntArray = SparseIntArray()
}
