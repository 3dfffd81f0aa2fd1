/*
 * A callback that does nothing, for places that require a no-argument action.
 */
package belteNia.dcloud.ui.activity

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
