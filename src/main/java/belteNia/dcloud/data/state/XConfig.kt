/*
 * Shared constants: a push extra key, three page sizes and a page-finish code.
 */
package belteNia.dcloud.data.state

object XConfig {
    const val PUSH_CONFIG = "JMessageExtra"

    const val PAGE_SIZE_10 = 10

    const val PAGE_SIZE_20 = 20

    const val PAGE_SIZE_50 = 50

    const val PAGE_FINISH  = 1020
}
