package belteNia.dcloud.data.bean

/** The clock-in page's activity pictures: each record wraps one banner. */
data class ClockBannerListEntity(
    val records: List<ClockBannerRecord> = emptyList()
)

data class ClockBannerRecord(
    val detail: BannerDetailData = BannerDetailData()
)
