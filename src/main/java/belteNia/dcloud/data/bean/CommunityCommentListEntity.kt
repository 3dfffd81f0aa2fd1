/*
 * Parcelable page of comment records with a total count; records default to empty but may be null.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityCommentListEntity(
    var records: List<CommentDetailEntity>? = ArrayList(),
    var total: Int = 0
) : Parcelable
