package belteNia.dcloud.data.bean

/** A day's field (outside) clock-ins. */
data class ClockInListEntity(
    val list: List<ClockInEntity> = emptyList()
)
