package app.util

/**
 * Price texts of the group-buy screens: two decimals rounded half up with trailing zeros dropped,
 * e.g. 3.0 gives "3" and 2.5 gives "2.5" (see [formatPriceTrimmed] and [trimTrailingZeros]).
 */
object PriceFormatter {
    fun formatPrice(price: Double?): String = formatPriceTrimmed(price)

    fun formatPrice(price: String?): String = trimTrailingZeros(price)

    fun trimTrailingZeros(price: String?): String = app.util.trimTrailingZeros(price)
}
