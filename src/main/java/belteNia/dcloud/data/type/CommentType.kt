/*
 * Comment kinds by numeric code, where direct and first comments both use 1.
 */
package belteNia.dcloud.data.type

// 评论类型：1.首次评论 2.二次评论
enum class CommentType (val type: Int) {
    TYPE_DIRECTLY(1),
    TYPE_FIRST(1),
    TYPE_SECOND(2)
}
