package app.util2

/** Suspends the calling coroutine; it is kotlinx.coroutines.delay. */
object DelayHelper {
    suspend fun delay(delayMillis: Long) = kotlinx.coroutines.delay(delayMillis)
}
