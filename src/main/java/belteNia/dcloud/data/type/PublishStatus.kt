/*
 * Publishing progress states with no codes, compared by constant.
 */
package belteNia.dcloud.data.type

enum class PublishStatus {
    PublishInit,
    ParamProblem,
    StartPublish,
    PublishFail,
    PublishSuccess
}
