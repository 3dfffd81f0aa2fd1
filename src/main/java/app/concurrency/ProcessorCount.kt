package app.concurrency

/**
 * This is read once when the class loads. Later changes to the processor count are not seen.
 */
object ProcessorCount {
    /**
     * Number of available processors from [Runtime]
     */
    @JvmField
    val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
}
