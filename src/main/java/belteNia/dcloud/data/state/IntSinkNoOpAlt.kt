/*
 * A second singleton Int callback that discards its argument and does nothing.
 */
package belteNia.dcloud.data.state

object IntSinkNoOpAlt : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
