/*
 * No-argument action that forwards each call unchanged to the wrapped action.
 */
package app.ui.compose2

class UnitCallbackAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
