/*
 * Each activity state carries an integer code from 1 to 3.
 */
package belteNia.dcloud.data.type

//活动数据状态
enum class StatusType(val type: Int) {
    UnStart(1),
    Going(2),
    End(3)
}
