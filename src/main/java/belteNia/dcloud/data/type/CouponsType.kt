/*
 * Coupon states, each using its own name as the string code.
 */
package belteNia.dcloud.data.type

enum class CouponsType(val type: String) {
    NEW("NEW"),
    USED("USED"),
    EXPIRE("EXPIRE"),
    CLOSED("CLOSED")
}
