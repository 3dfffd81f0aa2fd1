/*
 * Carries a comment change to the UI, defaulting to an added first-level comment not yet
 * successful.
 */
package belteNia.dcloud.data.state.bean

import belteNia.dcloud.data.type.CommentType

data class CommentUiEntity(
    var type: Int = CommentType.TYPE_FIRST.type,
    var isAddComment:Boolean = true,
    var isSuccess: Boolean = false,
    var commentNum: Int = 0,
    //文章id
    var communityId: Long = 0
)
