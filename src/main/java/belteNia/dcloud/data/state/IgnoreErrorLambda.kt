/*
 * Error callback for requests whose ApiException is dropped with no feedback.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException

internal val IgnoreErrorLambda: (ApiException) -> Unit = {

}
