/*
 * Builds a callback that ignores its Boolean argument and only clears refreshStatus.
 */
package belteNia.dcloud.data.state

fun GroupBuyRecordPageEmitter(model: GroupBuyRecordViewModel): (Boolean) -> Unit {
    return {
        model.refreshStatus.value = false
    }
}
