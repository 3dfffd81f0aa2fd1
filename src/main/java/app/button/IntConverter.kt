/*
 * Function object that truncates any Number to Int via toInt.
 */
package app.button

object IntConverter : (Number) -> Int {
    override fun invoke(value: Number) = value.toInt()

}
