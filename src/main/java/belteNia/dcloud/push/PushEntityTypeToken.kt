/*
 * Captures PushEntity as a Gson TypeToken so that PushMessageReceiver can parse notification
 * extras.
 */
package belteNia.dcloud.push

import com.google.gson.reflect.TypeToken
import belteNia.dcloud.data.bean.PushEntity

internal class PushEntityTypeToken : TypeToken<PushEntity>()
