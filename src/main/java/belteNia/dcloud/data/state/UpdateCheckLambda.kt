/*
 * Handles a version-check result: when needUpdate is "1" and details exist, decides from the
 * stored last-dialog time whether to show the update dialog, then always emits the result.
 */
package belteNia.dcloud.data.state

import com.tencent.mmkv.MMKV

import belteNia.dcloud.data.bean.CheckUpdateEntity
import storage.SysStore

private suspend fun UpdateCheckLambda(
    result: CheckUpdateEntity,
    stateModel: HomeViewModel,
    isAutoCheck: Boolean
) {
    if (!result.needUpdate.isNullOrEmpty() && result.needUpdate == "1") {
        result.result?.let {
            val kv: MMKV = SysStore.store
            val lastUpTime = kv.decodeLong("update_dialog_time")
            val needShow: Boolean
            val currentTime = System.currentTimeMillis()
            val separatorTime = (currentTime - lastUpTime)
            // 1000*60*60*24 is 86,400,000 ms, so an unforced automatic check three hours after the
            // last dialog stays hidden, while manual or forced checks always show.
            needShow = if (it.forceUpdate == 0 && isAutoCheck && separatorTime < 1000 * 60 * 60 * 24) {
                //不是强制更新且是自动检查并且距离上次更新不到24小时则不弹窗
                false
            }
            // 手动检查或定制检查或强制更新
            else {
                true
            }
            stateModel.updateDialogShow(needShow)
        }
    }
    stateModel._mUpdateInfo.emit(result)
}
