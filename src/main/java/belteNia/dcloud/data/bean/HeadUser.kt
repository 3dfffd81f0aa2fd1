package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 邻里团
 *
 */
@Parcelize
data class HeadUser(
        var nickName: String? = "",//用户名称
        var label: String? = "",//标签内容
        var picture: String? = ""//用户头像

) : Parcelable
