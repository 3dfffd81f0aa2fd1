/*
 * Pairs a name with an ID-card number as an immutable value.
 */
package belteNia.dcloud.data.bean

data class IdInfo(
    val name: String,
    val idCardNo: String
)
