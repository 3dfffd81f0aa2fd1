/*
 * Timeline icon callback: a timeline share with the dialog's share type, then dismiss.
 */
package belteNia.dcloud.ui.dialog

class ShareToTimelineAction(
    private val fragment: ShareDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.doShare(true, fragment.shareTypeValue)
        fragment.dismiss()
    }

}
