package storage

import com.tencent.mmkv.MMKV

/** App-wide settings (privacy consent, first start, dialog times); they outlive a logout. */
object SysStore {
    val store: MMKV by lazy { MMKV.mmkvWithID("SysStore") }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.decodeBool(key, defaultValue)
}
