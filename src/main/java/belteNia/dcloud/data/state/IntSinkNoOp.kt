/*
 * Singleton Int callback that discards its argument and does nothing.
 */
package belteNia.dcloud.data.state

object IntSinkNoOp : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
