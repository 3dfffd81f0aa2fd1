package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.bean.PushEntity

internal object PushItemKey : (Int, PushEntity) -> Any {
    override fun invoke(index: Int, item: PushEntity): Any {
        // The key is the index text and the id text joined by a colon, e.g. index 3 and id 7 give "3:7".
        return "$index:${item.id}"
    }

}
