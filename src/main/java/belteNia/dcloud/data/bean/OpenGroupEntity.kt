/*
 * Holds one pintuanId string, empty by default.
 */
package belteNia.dcloud.data.bean

data class OpenGroupEntity(
    val pintuanId: String = "",
)
