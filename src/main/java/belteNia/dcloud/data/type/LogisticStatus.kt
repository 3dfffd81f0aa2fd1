/*
 * Turns a logistics action string into a Chinese status label by substring matching.
 */
package belteNia.dcloud.data.type

object LogisticStatus {
    fun getAction(action: String): String {
        val hashMap = HashMap<String, String>()
        hashMap["0"] = "暂无轨迹信息"
        hashMap["1"] = "已揽收"
        hashMap["2"] = "运输中"
        hashMap["3"] = "已签收"
        hashMap["4"] = "问题件"
        hashMap["10"] = "待揽件"
        // This is checked first because "10" also contains "1" and "0". Otherwise HashMap
        // iteration order would decide which label wins.
        if (action.contains("10")) return "待揽件"
        var s = ""

        for ((key, value) in hashMap) {
            if (action.contains(key)) s = value
        }
        return s
    }
}
