/*
 * Wraps the letter groups in one Parcelable object, starting empty.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityListEntity(
    var list: MutableList<CityLetterEntity> = ArrayList() // 城市列表
) : Parcelable
