package belteNia.dcloud.ui.activity

/**
 * Singleton no-op for places that need a `() -> Unit` callback.
 */
object LikeLogger : () -> Unit {
    override fun invoke() {
        // Debug logging only; nothing else happens here.
    }
}
