/*
 * Parcelable after-sale approval record; all seven fields lack defaults, so each must be supplied.
 */
package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSaleItem(
    val afterSaleId: String,
    val approvalDesc: String,
    val approvalStatus: String,
    val approvalTime: String,
    val createTime: String,
    val delFlag: Int,
    val id: String,
) : Parcelable
