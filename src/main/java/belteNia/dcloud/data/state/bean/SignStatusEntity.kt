/*
 * Check-in status whose success flag is an Int and whose signType defaults to -1.
 */
package belteNia.dcloud.data.state.bean

data class SignStatusEntity(
    var isSuccess: Int = 0,
    //下次打卡时间
    var time: String = "",
    var message: String = "",
    var signType: Int = -1
)
