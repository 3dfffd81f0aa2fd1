/*
 * Click action for the add row that calls the activity's openEditor with 0 and null.
 */
package belteNia.dcloud.ui.activity

/**
 * 房档项点击动作
 */
class RoomDocClickAction(private val activity: RoomDocActivity) : () -> Unit {

    override fun invoke() {
        activity.openEditor(0, null)
    }
}
