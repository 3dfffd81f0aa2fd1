package belteNia.dcloud.ui.fragment.tab

/**
 * Wrapper for Unit callback.
 */
class UnitCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    /**
     * Forwards each call unchanged to the wrapped callback and adds nothing else.
     */
    override fun invoke() {
        callback()
    }
}
