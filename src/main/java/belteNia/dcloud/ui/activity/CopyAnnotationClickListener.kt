/*
 * Tap handler for a ClickableText. It takes the first string annotation at the tapped offset,
 * copies that annotation's item to the clipboard and shows a toast. Taps outside any annotation do
 * nothing.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import logging.Logger2
import util.ToastUtils

class CopyAnnotationClickListener(private val text: AnnotatedString, private val manager: ClipboardManager) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        with(text) {
            getStringAnnotations(offset, offset).firstOrNull()?.let {
                Logger2.log("--click--->" + it.item)
                manager.setText(AnnotatedString(it.item))
                ToastUtils.show("已复制到剪切板")
            }
        }
    }
}
