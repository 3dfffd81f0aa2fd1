/*
 * Household member roles, with integer codes running from 0 to 4.
 */
package belteNia.dcloud.data.type

enum class HouseHoldType(val type: Int) {
    Master(0),
    Family(1),
    Tenant(2),
    Visitor(3),
    Manager(4)
}
