package belteNia.dcloud.data.bean

/**
 * needUpdate "1" means a newer version exists; result then describes it.
 */
data class CheckUpdateEntity(
    val needUpdate: String? = "",
    val versionCode: Int = 0,
    val result: VersionInfo? = null,
) {
    data class VersionInfo(
        val forceUpdate: Int = 0,   //1 强制更新
        val future: String = "",    //更新内容
        val downloadUrl: String? = "",
    )
}
