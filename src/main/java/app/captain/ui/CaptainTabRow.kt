/*
 * Draws a row of three tab labels with fixed gaps, all bound to the single integer
 * mCaptainTabIndex on a CaptainCenterViewModel. Each tab shows as selected when that index equals
 * its own position (0, 1 or 2), and clicking it writes that position back to the same field. The
 * model defaults to the Hilt-provided instance, but callers can pass one in.
 */
package app.captain.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.data.state.CaptainCenterViewModel
import belteNia.dcloud.R

@Composable
fun CaptainTabRow(model: CaptainCenterViewModel = hiltViewModel()) {
    Row(
        modifier = Modifier
            .padding(start = 21.dp, top = 28.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Positions 0 to 2 map left to right; if mCaptainTabIndex holds any value outside 0..2,
        // none of the three tabs is shown as selected.
        TabButton(
            text = stringResource(id = R.string.captain_tab_all),
            selected = model.mCaptainTabIndex == 0,
            onClick = { model.mCaptainTabIndex = 0 }
        )
        Spacer(Modifier.width(35.dp))
        TabButton(
            text = stringResource(id = R.string.captain_tab_ongoing),
            selected = model.mCaptainTabIndex == 1,
            onClick = { model.mCaptainTabIndex = 1 }
        )
        Spacer(Modifier.width(35.dp))
        // The last tab takes its label from the promotion_ended resource rather than a captain_tab
        // key, but it is still bound to index 2.
        TabButton(
            text = stringResource(id = R.string.promotion_ended),
            selected = model.mCaptainTabIndex == 2,
            onClick = { model.mCaptainTabIndex = 2 }
        )
    }
}
