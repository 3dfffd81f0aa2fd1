/*
 * Maps code, message and data onto BaseResponse getters.
 */
package belteNia.dcloud.data.bean

import network.BaseResponse

data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T
) : BaseResponse<T>() {
    override fun getResponseCode() = code

    override fun getResponseMsg() = message

    override fun getResponseData() = data

    /**
     * Only code 200 counts as success; 201 fails.
     */
    override fun isSuccess() = code == 200
}
