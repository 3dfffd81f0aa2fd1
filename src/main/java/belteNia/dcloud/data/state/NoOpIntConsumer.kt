/*
 * An (Int) -> Unit that ignores its argument and does nothing.
 */
package belteNia.dcloud.data.state

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
