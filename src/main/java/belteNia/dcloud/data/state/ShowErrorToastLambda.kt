package belteNia.dcloud.data.state

import app.network2.ApiException
import util.ToastUtils

/**
 * 统一网络请求异常提示
 */
internal val ShowErrorToastLambda: (ApiException) -> Unit = { error: ApiException ->
    ToastUtils.show(error.message ?: "")
}
