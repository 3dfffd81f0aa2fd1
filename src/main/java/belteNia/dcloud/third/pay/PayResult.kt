package belteNia.dcloud.third.pay

/**
 * Alipay's payV2 answer; resultStatus "9000" is a finished payment, anything else is not.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
