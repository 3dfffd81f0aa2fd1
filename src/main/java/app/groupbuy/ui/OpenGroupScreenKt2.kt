/*
 * Shows one group-buy offer in a box that is 75% of the available height, with a scrolling list
 * and a close icon above it. The list holds the first promoted item's card, a divider row, a
 * title, and one image for each long enough comma-separated entry in that item's intro. All of
 * this content comes from viewModel.mGroupBuyDetail.value. A tap on the close icon calls
 * closeClick, and further taps are ignored for a short time.
 */
package app.groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.UrlAspectImage
import kotlinx.coroutines.delay
import belteNia.dcloud.R
import belteNia.dcloud.data.state.OpenGroupViewModel

@Composable
fun OpenGroupScreen(
    closeClick: () -> Unit, viewModel: OpenGroupViewModel = hiltViewModel()
) {

    // Remembered so the scroll position survives recompositions when the detail changes.
    val listState = rememberLazyListState()
    // Box stacks its children in order, so the Row below is drawn over the top of the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
    ) {

        item {
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp, top = 20.dp, end = 20.dp
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
               // Only the entry at index 0 gets a card. An empty list leaves just the padded,
               // empty Column.
               viewModel.mGroupBuyDetail.value.promotionGoodsVOList.apply {
                   forEachIndexed { index, item ->
                       if (index==0){
                           SkuCard((item),true)
                       }
                   }
               }
            }
        }
        item{

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 30.dp)
            )
            {
                // Hands the item scope to the shared divider lambda.
                GroupBuySectionComposables.dividerLambda(this@item)
            }
        }
        item{
            GroupBuySectionComposables.titleLambda(this)
        }
        // Runs in the LazyListScope builder, not in composition, so it decides which extra list
        // items exist. Only the first good's intro contributes any.
        viewModel.mGroupBuyDetail.value.promotionGoodsVOList.apply {
            forEachIndexed { index, item ->
                if (index==0){
                    // A null intro adds no items. A blank one leaves apply early, so no image
                    // items are added.
                    item.intro?.let {
                        if (it.isNullOrBlank()){
                            return@apply
                        }
                        // For example, "u1,u2" becomes two entries and therefore two lazy items.
                        it.split(",").apply {
                            // Every piece gets a lazy item, even one that later draws nothing, so
                            // item indices match split positions.
                            items(size) { index ->
                                get(index).let {
                                    // Pieces of 10 characters or fewer draw nothing. For example,
                                    // the empty piece left by a trailing comma is skipped.
                                    if (it.length > 10)
                                    {
                                        UrlAspectImage(
                                            index, url = it, startPadding = 9.dp, endPadding = 9.dp)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 16.dp, end = 20.dp),horizontalArrangement = Arrangement.End
        ) {

            Image(painter = painterResource(id = R.drawable.icon_group_buy_crash),
                contentDescription = null, modifier = Modifier.composed {
                    // Blocks repeated clicks: disabled after a click and re-enabled 300 ms later
                    var clicked by remember { mutableStateOf(false) }
                    // Keyed on clicked, so the effect restarts whenever the flag flips. Only the
                    // true state starts the 300 ms wait that sets it back to false.
                    LaunchedEffect(clicked) {
                        if (clicked) {
                            delay(300L)
                            clicked = !clicked
                        }
                    }
                    // No ripple is shown. enabled follows the flag, so the modifier is inactive
                    // until the effect resets it.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !clicked
                    ) {
                        // The flag is set before closeClick runs, so a second tap during the delay
                        // is ignored.
                        clicked = !clicked
                        closeClick.invoke()
                    }
                }
            )
        }
    }
}
