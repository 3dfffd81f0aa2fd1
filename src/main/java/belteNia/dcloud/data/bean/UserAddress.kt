package belteNia.dcloud.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description 用户地址信息
 * */
@Parcelize
data class UserAddress(
        val address: String? = "",     //详细位置：
        val alias: String? = "",       //地址别名：
        val cityCode: String? = "",    //市编码
        val cityName: String? = "",    //市名称
        val createTime: String? = "",
        val delFlag: Int = 0,         //标记删除
        val districtCode: String? = "",//区编码
        val districtName: String? = "",//区名称
        val gender: Int = 0,         //性别：1先生，2女士
        val id: String? = "",
        val isDefault: Int = 0,      //默认标志：0否 1是
        val mobile: String? = "",      //电话号码：
        val name: String? = "",        //收件人姓名：
        val provinceCode: String? = "",//省编码
        val provinceName: String? = "",//省名称
        val streetCode: String? = "",  //街道编码
        val streetName: String? = "",  //街道名称：
        val updateTime: Long = 0,
        val userMemberId: Int = 0, //会员ID
        var selected: Boolean = false,//是否选中
        var pickTime: String? = "",     //上门时间
        var deliveryName: String? = "",
        var pickName: String? = "",     //拾取名称
        var lat: String? = "",          //纬度
        var lon: String? = "",          //经度
        var pickPicture: String? = "",  //拾取图片地址
        var villageId: Long = 0,       //小区Id
        var villageName: String? = "",  //小区名称
        val userAddressFullAddress: String? = ""//完整地址（省、市、区、街道、小区、楼栋、单元、室）
) : Parcelable
