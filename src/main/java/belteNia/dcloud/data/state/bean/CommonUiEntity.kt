/*
 * Holds a success flag and an id, defaulting to false and 0.
 */
package belteNia.dcloud.data.state.bean

data class CommonUiEntity(
    var isSuccess: Boolean = false,
    var id: Long = 0L,
)
