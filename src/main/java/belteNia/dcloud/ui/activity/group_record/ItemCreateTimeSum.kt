package belteNia.dcloud.ui.activity.group_record

import belteNia.dcloud.data.bean.OpenGroupRecordDetail

/**
 * Item key is the position followed by createTime, e.g. index 3 and createTime "1000" give "31000".
 */
object ItemCreateTimeSum : (Int, OpenGroupRecordDetail) -> Any {
    override fun invoke(index: Int, item: OpenGroupRecordDetail): Any {
        return index.toString() + item.createTime
    }
}
