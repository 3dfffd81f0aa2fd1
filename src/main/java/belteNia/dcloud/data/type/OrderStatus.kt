/*
 * Order lifecycle states, with integer codes 0 to 6 as listed below.
 */
package belteNia.dcloud.data.type

enum class OrderStatus(val type: Int) {
    UnPay(0),
    UnSend(1),
    UnReceiver(2),
    Completed(3),
    Cancel(4),
    Invalid(5),
    Refund(6)
}

// 0：待付款，1：待发货，2:已发货、待收货，3：已完成，4：已取消，5：已失效，6：退款
