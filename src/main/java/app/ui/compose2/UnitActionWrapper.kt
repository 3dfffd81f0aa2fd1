/*
 * No-argument action that forwards each call to the wrapped action.
 */
package app.ui.compose2

class UnitActionWrapper(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
