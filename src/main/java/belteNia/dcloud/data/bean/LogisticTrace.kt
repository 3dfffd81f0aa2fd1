package belteNia.dcloud.data.bean

/**
 * One step of a parcel's route; action is a LogisticStatus code.
 */
data class LogisticTrace(
    val acceptStation: String = "",
    val acceptTime: String = "",
    val action: String = "",
    val location: String = "",
)
