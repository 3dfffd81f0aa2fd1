package belteNia.dcloud.data.bean

/**
 * The user's own counts in the community, shown as text.
 */
data class MyCommunityEntity(
    val topicNumber: String? = "",
    val communityNumber: String? = "",
    val communityCommentNumber: String? = "",
    val communityActivityNumber: String? = "",
)
