package im

/** Checks a mainland resident ID number: 17 digits and a check character (a digit or X). */
object IdCardValidator {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CHARS = "10X98765432"

    fun isValid(idNo: String): Boolean {
        if (!Regex("\\d{17}[\\dXx]").matches(idNo)) return false
        val sum = (0 until 17).sumOf { (idNo[it] - '0') * WEIGHTS[it] }
        return CHECK_CHARS[sum % 11] == idNo[17].uppercaseChar()
    }
}
