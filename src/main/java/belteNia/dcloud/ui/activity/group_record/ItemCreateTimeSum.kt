package belteNia.dcloud.ui.activity.group_record

import belteNia.dcloud.data.bean.OpenGroupRecordDetail

/**
 * Item key is position plus createTime, e.g. index 3 and createTime 1000 give 1003.
 */
object ItemCreateTimeSum : (Int, OpenGroupRecordDetail) -> Any {
    override fun invoke(index: Int, item: OpenGroupRecordDetail): Any {
        return index + item.createTime
    }
}
