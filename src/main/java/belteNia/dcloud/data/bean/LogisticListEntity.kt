package belteNia.dcloud.data.bean

/**
 * traces come oldest first.
 */
data class LogisticListEntity(
    val shipper: String = "",
    val logisticNO: String = "",
    val traces: List<LogisticTrace> = arrayListOf(),
)
