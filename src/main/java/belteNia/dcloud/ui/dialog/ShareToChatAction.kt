/*
 * Chat icon callback: a non-timeline share with the dialog's share type, then dismiss.
 */
package belteNia.dcloud.ui.dialog

class ShareToChatAction(
    private val fragment: ShareDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.doShare(false, fragment.shareTypeValue)
        fragment.dismiss()
    }

}
