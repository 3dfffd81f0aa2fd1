/*
 * Gson type token that carries PushEntity as the type to deserialize.
 */
package app.ui.compose2

import com.google.gson.reflect.TypeToken
import belteNia.dcloud.data.bean.PushEntity

class PushEntityType : TypeToken<PushEntity>() {
}
