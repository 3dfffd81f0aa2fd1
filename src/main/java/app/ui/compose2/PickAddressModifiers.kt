package app.ui.compose2

import androidx.compose.ui.Modifier
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.ui.activity.PreviewImageActivity
import belteNia.dcloud.ui.activity.clickableDebounce

/** A pick point card's click, with further taps ignored for 300 ms ([clickableDebounce]). */
fun Modifier.clickToggle(onClick: () -> Unit): Modifier = clickableDebounce(onClick = onClick)

/** A tap on a pick point's picture shows the picture full screen. */
fun Modifier.addressClick(address: UserAddress): Modifier = clickableDebounce {
    PreviewImageActivity.launch(arrayListOf(address.pickPicture ?: ""), 0)
}
