package storage

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The signed-in user's data (login state, token, user info, pending payment); cleared on logout. */
object ParkStore {
    val store: MMKV by lazy { MMKV.mmkvWithID("ParkStore") }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.decodeBool(key, defaultValue)

    fun getString(key: String): String? = store.decodeString(key)

    fun putString(key: String, value: String?) {
        store.encode(key, value)
    }

    /** Stores [value] as JSON, read back with getString. */
    fun put(key: String, value: Any) {
        store.encode(key, Gson().toJson(value))
    }
}
