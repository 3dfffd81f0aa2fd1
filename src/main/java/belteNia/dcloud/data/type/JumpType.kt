/*
 * Navigation targets by long code. Where a list and a detail pair up, the list code ends in 1 and
 * the detail code in 2.
 */
package belteNia.dcloud.data.type

//跳转类型（#列表,#详情）
enum class JumpType(val type: Long) {
    JUMP_URL(2L),
    GoodsList(11L),
    GoodsDetail(12L),
    CommunityList(21L),
    CommunityDetail(22L),
    ROOM_LIST(31L),
    ORDER_LIST(41L),
    ORDER_DETAIL(42L),
    HOME_PAGE(51L),
    CLOCK_PAGE(62L),
    GROUP_BUY(72L)
}
