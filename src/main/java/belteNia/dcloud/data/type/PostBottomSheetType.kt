/*
 * Bottom sheet kinds by integer code, with NONE taking 0.
 */
package belteNia.dcloud.data.type

//底部弹框类型
enum class PostBottomSheetType(val type: Int) {
    NONE(0),
    SecondComment(1),
    Like(2),
    AuctionPriceList(3),
    AuctionGivePrice(4)
}
