package belteNia.dcloud.data.type

/**
 * String codes equal the constant names, so renaming a constant leaves its code unchanged.
 */
enum class GroupBuyStatus(val type: String) {
    NEW("NEW"),//新建
    START("START"),//开启
    END("END"),//结束
    CLOSE("CLOSE")//关闭
}
