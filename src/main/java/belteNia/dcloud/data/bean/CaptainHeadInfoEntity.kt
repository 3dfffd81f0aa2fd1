/*
 * Holds three summary totals as strings, each defaulting to empty.
 */
package belteNia.dcloud.data.bean

data class CaptainHeadInfoEntity(
    val totalOrderAmount: String = "",
    val totalPeopleNumber: String = "",
    val totalOrdersNumber: String = ""
)
