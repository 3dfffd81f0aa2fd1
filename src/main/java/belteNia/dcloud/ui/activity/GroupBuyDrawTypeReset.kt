/*
 * Sets mMainDrawType to DrawType.Invalid.type; though declared suspend, it never suspends.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.state.GroupBuyViewModel

suspend fun GroupBuyDrawTypeReset(viewModel: GroupBuyViewModel) {
    viewModel.mMainDrawType.value = GroupBuyViewModel.DrawType.Invalid.type
}
