package belteNia.dcloud.ui.activity

import com.google.gson.reflect.TypeToken
import belteNia.dcloud.data.bean.RoomDetailEntity

/**
 * Subclass of TypeToken that captures RoomDetailEntity for Gson type lookups.
 */
class RoomDetailTypeToken : TypeToken<RoomDetailEntity>() {}
