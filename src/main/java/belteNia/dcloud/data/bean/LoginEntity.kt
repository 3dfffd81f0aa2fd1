/*
 * Holds the login token, made Parcelable by Parcelize.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginEntity(
    val token: String = "",
) : Parcelable
