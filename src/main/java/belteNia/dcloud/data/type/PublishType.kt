/*
 * Post kinds for publishing, with integer codes from 1 to 6.
 */
package belteNia.dcloud.data.type

enum class PublishType(val type: Int) {
    Common(1),//纯文字
    SecondHand(2),
    Interactive(3),
    Activity(4),
    Auction(5),//拍卖
    GoodsShare(6)//货品拼单
}
