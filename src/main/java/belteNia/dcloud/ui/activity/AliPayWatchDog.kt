package belteNia.dcloud.ui.activity

/**
 * Result code with which a screen started for a result reports a finished Alipay payment: Alipay's
 * own success status.
 */
object AliPayWatchDog {
    const val PAY_SUCCESS_CODE = 9000
}
