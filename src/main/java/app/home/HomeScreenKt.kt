/*
 * Shows an app-update dialog once the view model says to show it and update info has arrived. Two
 * flows from HomeViewModel drive it: a visibility flag and the update info. The dialog is drawn
 * and a timestamp is written to SysStore only when the flag is true and the info is non-null.
 * Every close path calls viewModel.updateDialogShow(false), so the view model decides when the
 * dialog is visible. A forceUpdate of 1 blocks back-press dismissal and hides the "later" link,
 * leaving only the update button.
 */
package app.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.net.toUri
import app.button.FullWidthShadowButton
import belteNia.dcloud.ui.activity.clickableDebounce
import logging.Logger2
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.R
import belteNia.dcloud.data.state.HomeViewModel
import storage.SysStore

@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    // This runs on every recomposition, so the logged hash code shows whether the same view model
    // instance is passed each time.
    Logger2.log("HomeViewModel--------->${viewModel.hashCode()}")
    val context = LocalContext.current
    val updateShowState by viewModel.getUpdateShowState().collectAsState()
    // The info is null until the flow first emits, so the dialog cannot appear before update data
    // exists.
    val mUpdateInfo by viewModel.getMUpdateInfo().collectAsState(initial = null)
    if (updateShowState) {
        // A local copy is needed because a delegated state property cannot be smart-cast to
        // non-null.
        val entity = mUpdateInfo
        if (entity != null) {
            // Remember when the update dialog was last shown
            val currentTimeMillis = System.currentTimeMillis()
            // This runs during composition, so the timestamp is written again on each
            // recomposition while the dialog is visible, not only when it first opens.
            SysStore.store.encode("update_dialog_time", currentTimeMillis)
            // Back press closes the dialog unless forceUpdate is exactly 1, and a null result
            // counts as not forced. Outside taps never close it. Turning off the platform default
            // width lets the 38dp horizontal padding set the dialog's width.
            Dialog(onDismissRequest = {
                viewModel.updateDialogShow(false)
            }, properties = DialogProperties(dismissOnBackPress = entity.result?.forceUpdate != 1, dismissOnClickOutside = false, usePlatformDefaultWidth = false)) {
                Box(modifier = Modifier
                        .padding(horizontal = 38.dp)
                        .fillMaxWidth()) {
                    // The card starts 42dp down, so the 120dp image aligned to the outer box's top
                    // end overlaps the card's top edge.
                    Box(modifier = Modifier
                            .padding(top = 42.dp)
                            .fillMaxWidth()
                            .background(AppColors.dialogBackground, shape = AppShapes.dialogShape)) {
                        Image(painter = painterResource(id = R.drawable.update_dialog_bg), contentDescription = "背景图", contentScale = ContentScale.FillWidth, modifier = Modifier.fillMaxWidth())
                        Column(modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            // The background image and this column are stacked in the same Box, so
                            // the 78dp top padding pushes the title down over the image.
                            Text(text = stringResource(id = R.string.find_new_version), modifier = Modifier.padding(top = 78.dp), color = AppColors.titleText, fontSize = 18.sp, fontWeight = FontWeight.Medium)

                            val result = entity.result
                            if (result != null) {
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    Box(
                                        modifier = Modifier
                                            .padding(top = 9.dp)
                                            .size(6.dp)
                                            .background(color = AppColors.accent, CircleShape)
                                    )
                                    // The text comes from result.future and sits beside a 6dp
                                    // accent dot that is nudged down 9dp.
                                    Text(text = result.future, modifier = Modifier.padding(start = 10.dp), color = AppColors.bodyText, fontSize = 14.sp)
                                }
                            }


                            FullWidthShadowButton(modifier = Modifier
                                    .padding(top = 20.dp)
                                    .fillMaxWidth(), text = stringResource(id = R.string.update_now)) {
                                // Prefer the app store page, fall back to the download URL
                                val intent = Intent(Intent.ACTION_VIEW)
                                // The market scheme opens the store listing for this app's own
                                // package name.
                                val uri: Uri = "market://details?id=${context.packageName}".toUri()
                                intent.data = uri
                                // Checking for a handler first avoids an exception when no store
                                // app is installed.
                                if (intent.resolveActivity(context.packageManager) != null) {
                                    context.startActivity(intent)
                                } else {
                                    // With no download URL, an empty URI is tried instead, and if
                                    // no app handles it the tap does nothing.
                                    val url = entity.result?.downloadUrl ?: ""
                                    intent.data = url.toUri()
                                    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
                                }
                            }
                            // A null result also passes this check, so the "later" link is shown
                            // whenever the update is not marked forced.
                            if (result?.forceUpdate != 1) {
                                Text(text = stringResource(id = R.string.update_later), modifier = Modifier
                                        .padding(top = 10.dp)
                                        .clickableDebounce(onClick = { viewModel.updateDialogShow(false) }), color = AppColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                            }

                        }


                    }
                    Image(painter = painterResource(id = R.drawable.shengji_robot_1), contentDescription = "升级", modifier = Modifier
                            .padding(end = 33.dp)
                            .align(Alignment.TopEnd)
                            .size(120.dp))
                }
            }
        }
    }
}
