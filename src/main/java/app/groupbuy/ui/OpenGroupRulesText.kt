/*
 * Returns the current group-buy detail's open-group rules as text each time it is invoked.
 */
package app.groupbuy.ui

import belteNia.dcloud.data.state.OpenGroupViewModel

class OpenGroupRulesText(val viewModel: OpenGroupViewModel): () -> String{
    override fun invoke(): String {
        return  viewModel.mGroupBuyDetail.value.openGroupRules.toString()
    }
}
