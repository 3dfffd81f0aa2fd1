/*
 * Declares the Retrofit endpoint interface the app uses to reach its backend, grouped by the first
 * path segment (user, community, goods, property). Every method is a suspend POST, so it must be
 * called from a coroutine, and every result is wrapped in ApiResponse with that endpoint's payload
 * type. Most calls send an untyped Map<Any, Any> as the JSON body, so field names and values are
 * not checked at compile time. batchDeleteAddresses posts a bare string list, the two upload calls
 * send multipart parts, and getUserInfo and getMyCommunity send no body. Some paths are declared
 * twice with different response types, so the caller chooses how the payload is parsed.
 */
package app.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import belteNia.dcloud.data.bean.ActivityListEntity
import belteNia.dcloud.data.bean.AddressEntityByCodeList
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.AuctionPriceListEntity
import belteNia.dcloud.data.bean.BannerData
import belteNia.dcloud.data.bean.CaptainHeadInfoEntity
import belteNia.dcloud.data.bean.CaptainListEntity
import belteNia.dcloud.data.bean.CaptainOrderListHeadEntity
import belteNia.dcloud.data.bean.CheckUpdateEntity
import belteNia.dcloud.data.bean.CityCommunityListEntity
import belteNia.dcloud.data.bean.CityListEntity
import belteNia.dcloud.data.bean.ClockBannerListEntity
import belteNia.dcloud.data.bean.ClockInListEntity
import belteNia.dcloud.data.bean.ClockRuleInfoEntity
import belteNia.dcloud.data.bean.SignRecordEntity
import belteNia.dcloud.data.bean.CommunityCommentListEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.CommunityEntity
import belteNia.dcloud.data.bean.CouponListEntity
import belteNia.dcloud.data.bean.DoorDeviceListEntity
import belteNia.dcloud.data.bean.GeneraOrderEntity
import belteNia.dcloud.data.bean.GoodsCouponListEntity
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.GroupBuyRealOrderEntity
import belteNia.dcloud.data.bean.HomeFlashSaleAndNewPersonEntity
import belteNia.dcloud.data.bean.HomeGroupBuyList
import belteNia.dcloud.data.bean.HomeHotTopicEntity
import belteNia.dcloud.data.bean.IdInfo
import belteNia.dcloud.data.bean.InviteEntity
import belteNia.dcloud.data.bean.LoginEntity
import belteNia.dcloud.data.bean.LogisticListEntity
import belteNia.dcloud.data.bean.MyCommunityEntity
import belteNia.dcloud.data.bean.OpenGroupEntity
import belteNia.dcloud.data.bean.OpenGroupRecordList
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.bean.OrderListEntity
import belteNia.dcloud.data.bean.PickContactEntity
import belteNia.dcloud.data.bean.PickLocationListEntity
import belteNia.dcloud.data.bean.ProductDetailEntity
import belteNia.dcloud.data.bean.PushListEntity
import belteNia.dcloud.data.bean.PushReadEntity
import belteNia.dcloud.data.bean.RefundEntityList
import belteNia.dcloud.data.bean.RefundReasonEntityList
import belteNia.dcloud.data.bean.RoomBuildingListEntity
import belteNia.dcloud.data.bean.RoomDocListEntity
import belteNia.dcloud.data.bean.ShoppingChannelListEntity
import belteNia.dcloud.data.bean.ShoppingData
import belteNia.dcloud.data.bean.UpFileEntity
import belteNia.dcloud.data.bean.UpFilesEntity
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.bean.UserAddressList
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.third.pay.bean.WeiXinPay

/**
 * Without this annotation, Kotlin compiles Map<Any, Any> parameters to Java signatures whose value
 * type is a wildcard, because Map's value type parameter is covariant and Any is not final.
 * Retrofit rejects parameter types that contain wildcards, so this annotation is what lets these
 * body types pass its checks. Retrofit builds the implementation from these annotations at
 * runtime. Changing a path, return type or parameter annotation changes the request that is sent
 * or how the reply is parsed. No shown code enforces it.
 */
@JvmSuppressWildcards
interface ApiService {
    //上传文件
    @Multipart
    @POST("/user/file/minioUpload")
    suspend fun uploadFile(
        @Part("fileNamePrefix") fileNamePrefix: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResponse<UpFileEntity>


    //上传文件
    @Multipart
    @POST("/user/file/multipleMinioUpload")
    suspend fun uploadMultipleFiles(
        @Part("fileNamePrefix") fileNamePrefix: RequestBody,
        @Part file: List<MultipartBody.Part>
    ): ApiResponse<UpFilesEntity>

    //新增修改小区
    @POST("/community/community/saveCommunity")
    suspend fun saveCommunity(@Body map: Map<Any, Any>): ApiResponse<Any>

    //小区分页列表
    @POST("/community/community/listCommunity")
    suspend fun listCommunities(@Body map: Map<Any, Any>): ApiResponse<CommunityEntity>

    //删除社圈
    @POST("/community/community/deleteCommunity")
    suspend fun deleteCommunity(@Body map: Map<Any, Any>): ApiResponse<Any>

    //社圈 banner 列表
    @POST("/community/banner/listBanner")
    suspend fun listBanners(@Body map: Map<Any, Any>): ApiResponse<ActivityListEntity>


    //城市列表
    @POST("/user/village/listVillage")
    suspend fun listCities(@Body map: Map<Any, Any>): ApiResponse<CityListEntity>

    //城市小区列表
    @POST("/user/village/listVillage")
    suspend fun listCityCommunities(@Body map: Map<Any, Any>): ApiResponse<CityCommunityListEntity>

    //首页商品活动列表
    @POST("/goods/activityChannel/getHomePageList")
    suspend fun getHomeFlashSaleList(@Body map: Map<Any, Any>): ApiResponse<HomeFlashSaleAndNewPersonEntity>

    //查询版本信息
    @POST("/user/appVersion/getAppVersion")
    suspend fun getAppVersion(@Body map: Map<Any, Any>): ApiResponse<CheckUpdateEntity>

    //登录
    @POST("/user/login/login")
    suspend fun login(@Body map: Map<Any, Any>): ApiResponse<LoginEntity>

    //发送验证码
    @POST("/user/login/sendEncryptionSmsVerifyCode")
    suspend fun sendSmsVerifyCode(@Body map: Map<Any, Any>): ApiResponse<Any>

    //重置密码
    @POST("/user/login/resetPassword")
    suspend fun resetPassword(@Body map: Map<Any, Any>): ApiResponse<Any>

    //用户信息
    @POST("/user/user/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    //会员信息信息保存
    @POST("/user/user/saveUserInfo")
    suspend fun saveUserInfo(@Body map: Map<Any, Any>): ApiResponse<UserInfo>


    //ID信息保存
    @POST("/user/realNameAuthentication/saveRealNameAuthentication")
    suspend fun saveRealNameAuth(@Body map: Map<Any, Any>): ApiResponse<Any>

    //ID信息查询
    @POST("/user/realNameAuthentication/getRealNameAuthentication")
    suspend fun getRealNameAuth(@Body map: Map<Any, Any>): ApiResponse<IdInfo>


    //个人收货地址列表
    @POST("/user/address/listAddress")
    suspend fun listAddresses(@Body map: Map<Any, Any>): ApiResponse<AddressEntityByCodeList>


    //查询IM sign
    @POST("/user/txim/getImUserSig")
    suspend fun getImUserSig(@Body map: Map<Any, Any>): ApiResponse<Any>


    //IM 个人头像 更新
    @POST("/user/txim/portraitSet")
    suspend fun setImPortrait(@Body map: Map<Any, Any>): ApiResponse<Any>

    //添加群成员
    @POST("/user/txim/addGroupMember")
    suspend fun addGroupMember(@Body map: Map<Any, Any>): ApiResponse<Any>


    //取消订单
    @POST("/goods/order/cancelOrder")
    suspend fun cancelOrder(@Body map: Map<Any, Any>): ApiResponse<Any>


    //拼团日志
    @POST("/goods/buyer/pintuan/listMyStartPintuan")
    suspend fun listMyStartedGroupBuys(@Body map: Map<Any, Any>): ApiResponse<OpenGroupRecordList>


    //分页列表
    @POST("/goods/order/pageList")
    suspend fun listOrders(@Body map: Map<Any, Any>): ApiResponse<OrderListEntity>


    //全部 会员地址簿
    @POST("/goods/usermemberaddress/list")
    suspend fun listAddressBook(@Body map: Map<Any, Any>): ApiResponse<UserAddressList>


    //批量删除
    @POST("/goods/usermemberaddress/batchDel")
    suspend fun batchDeleteAddresses(@Body list: List<String>): ApiResponse<Any>

    //新增 修改 会员地址簿
    @POST("/goods/usermemberaddress/saveOrEdit")
    suspend fun saveOrEditAddress(@Body map: Map<Any, Any>): ApiResponse<UserAddress>

    //个人可用优惠券
    @POST("/goods/buyer/coupon/getCouponsByCanUse")
    suspend fun getUsableCoupons(@Body map: Map<Any, Any>): ApiResponse<GoodsCouponListEntity>

    //个人可用优惠券
    @POST("/goods/usercoupon/getCoupons")
    suspend fun getUserCoupons(@Body map: Map<Any, Any>): ApiResponse<GoodsCouponListEntity>

    //个人抽奖可用优惠券
    @POST("/goods/buyer/coupon/getUserCouponList")
    suspend fun listUserCoupons(@Body map: Map<Any, Any>): ApiResponse<CouponListEntity>

    //领取优惠券
    @POST("/goods/buyer/coupon/receive")
    suspend fun receiveCoupon(@Body map: Map<Any, Any>): ApiResponse<Any>

    //首页 banner & 公告列表
    @POST("/community/homePage/getBannerAndNotice")
    suspend fun getBannerAndNotice(@Body map: Map<Any, Any>): ApiResponse<BannerData>

    //获取拼团列表
    @POST("/goods/buyer/pintuan/getPintuanActivityList")
    suspend fun listGroupBuyActivities(@Body map: Map<Any, Any>): ApiResponse<HomeGroupBuyList>

    //分页查询无认证 + 已认证小区列表
    @POST("/community/myCommunity/listMyCommunity")
    suspend fun listMyCommunities(@Body map: Map<Any, Any>): ApiResponse<CommunityEntity>


    //推送消息已读
    @POST("/user/jiguangPush/updateJiguangPush")
    suspend fun updatePushMessage(@Body map: Map<Any, Any>): ApiResponse<PushReadEntity>


    //推送消息列表
    @POST("/user/jiguangPush/listJiguangPush")
    suspend fun listPushMessages(@Body map: Map<Any, Any>): ApiResponse<PushListEntity>

    //全部已读
    @POST("/user/jiguangPush/readAllJiguangPush")
    suspend fun readAllPushMessages(@Body map: Map<Any, Any>): ApiResponse<Any>

    //获取个人认证社圈
    @POST("/community/myCommunity/getMyCommunity")
    suspend fun getMyCommunity(): ApiResponse<MyCommunityEntity>


    //查询商品数据
    @POST("/goods/goods/getGoodsVoInfo")
    suspend fun getProductDetail(@Body map: Map<Any, Any>): ApiResponse<ProductDetailEntity>

    // 分页查询拼团商品
    @POST("/goods/buyer/pintuan/getPintuanGoodsInfo")
    suspend fun getGroupBuyGoodsInfo(@Body map: Map<Any, Any>): ApiResponse<GroupBuyEntity>

    // 当前拼团用户列表   (拼团长订单)
    @POST("/goods/buyer/pintuan/getPintuanMemberList")
    suspend fun getGroupBuyMemberList(@Body map: Map<Any, Any>): ApiResponse<GroupBuyRealOrderEntity>


    //生成支付编码(微信)

    @POST("/goods/order/generateOrder")
    suspend fun generateOrderWeiXin(@Body map: Map<Any, Any>): ApiResponse<GeneraOrderEntity<WeiXinPay>>


    //生成支付编码(字符串)
    @POST("/goods/order/generateOrder")
    suspend fun generateOrderString(@Body map: Map<Any, Any>): ApiResponse<GeneraOrderEntity<String>>


    //微信订单再次支付
    @POST("/goods/order/againPay")
    suspend fun payAgainWeiXin(@Body map: Map<Any, Any>): ApiResponse<GeneraOrderEntity<WeiXinPay>>

    //订单再次支付(字符串)
    @POST("/goods/order/againPay")
    suspend fun payAgainString(@Body map: Map<Any, Any>): ApiResponse<GeneraOrderEntity<String>>


    //订单详情
    @POST("/goods/order/getGoodsOrderInfo")
    suspend fun getGoodsOrderInfo(@Body map: Map<Any, Any>): ApiResponse<OrderItemEntity>

    //邀请
    @POST("/goods/buyer/pintuan/getUserIvnList")
    suspend fun getUserInviteList(@Body map: Map<Any, Any>): ApiResponse<InviteEntity>


    //我的物流
    @POST("/goods/order/getTraces")
    suspend fun getLogisticsTraces(@Body map: Map<Any, Any>): ApiResponse<LogisticListEntity>


    //确认收货
    @POST("/goods/order/confirmGoods")
    suspend fun confirmGoods(@Body map: Map<Any, Any>): ApiResponse<Any>

    //门牌号列表
    @POST("/property/room/listRoom")
    suspend fun listRooms(@Body map: Map<Any, Any>): ApiResponse<RoomBuildingListEntity>

    //楼号列表
    @POST("/property/building/listBuilding")
    suspend fun listBuildings(@Body map: Map<Any, Any>): ApiResponse<RoomBuildingListEntity>

    //楼层列表
    @POST("/property/floor/listFloor")
    suspend fun listFloors(@Body map: Map<Any, Any>): ApiResponse<RoomBuildingListEntity>


    //门禁设备列表
    @POST("/property/device/getDevice")
    suspend fun getDoorDevices(@Body map: Map<Any, Any>): ApiResponse<DoorDeviceListEntity>

    //更新门禁设备排序
    @POST("/property/device/updateDeviceSort")
    suspend fun updateDeviceSort(@Body map: Map<Any, Any>): ApiResponse<Any>

    //开门
    @POST("/property/device/openDoor")
    suspend fun openDoor(@Body map: Map<Any, Any>): ApiResponse<Any>

    //门牌房间认证信息列表
    @POST("/property/householdAudit/listHouseholdAudit")
    suspend fun listHouseholdAudits(@Body map: Map<Any, Any>): ApiResponse<RoomDocListEntity>

    //添加房间
    @POST("/property/householdAudit/saveHouseholdAudit")
    suspend fun saveHouseholdAudit(@Body map: Map<Any, Any>): ApiResponse<Any>

    //修改房间
    @POST("/property/householdAudit/updateHouseholdAudit")
    suspend fun updateHouseholdAudit(@Body map: Map<Any, Any>): ApiResponse<Any>

    //删除房间
    @POST("/property/householdAudit/deleteHouseholdAudit")
    suspend fun deleteHouseholdAudit(@Body map: Map<Any, Any>): ApiResponse<Any>

    //新增修改报事
    @POST("/user/feedback/saveOrUpdateFeedback")
    suspend fun saveOrUpdateFeedback(@Body map: Map<Any, Any>): ApiResponse<Any>


    //推送消息数量
    @POST("/user/jiguangPush/getJiguangPushNumber")
    suspend fun getPushUnreadCount(@Body map: Map<Any, Any>): ApiResponse<PushReadEntity>


    //申请售后
    @POST("/goods/buyer/afterSale/applyAfterSaleInfo")
    suspend fun applyAfterSale(@Body map: Map<Any, Any>): ApiResponse<OrderItem>

    //申请保存
    @POST("/goods/buyer/afterSale/applySave")
    suspend fun saveAfterSaleApply(@Body map: Map<Any, Any>): ApiResponse<Any>

    //退货原因列表
    @POST("/goods/buyer/afterSale/getReasonList")
    suspend fun listRefundReasons(@Body map: Map<Any, Any>): ApiResponse<RefundReasonEntityList>

    //售后详情
    @POST("/goods/buyer/afterSale/getAfterSaleInfo")
    suspend fun getAfterSaleInfo(@Body map: Map<Any, Any>): ApiResponse<OrderItem>

    //分页查询售后列表
    @POST("/goods/buyer/afterSale/getAfterSalePageList")
    suspend fun listAfterSales(@Body map: Map<Any, Any>): ApiResponse<RefundEntityList>

    //分页查询评论列表
    @POST("/community/community/listCommunityComment")
    suspend fun listCommunityComments(@Body map: Map<Any, Any>): ApiResponse<CommunityCommentListEntity>

    //新增修改评论列表
    @POST("/community/community/saveCommunityComment")
    suspend fun saveCommunityComment(@Body map: Map<Any, Any>): ApiResponse<Any>

    //删除评论列表
    @POST("/community/community/deleteCommunityComment   ")
    suspend fun deleteCommunityComment(@Body map: Map<Any, Any>): ApiResponse<Any>

    //自分享隊長 列表
    @POST("/goods/headInfo/listHeadPintuan")
    suspend fun listCaptainGroupBuys(@Body map: Map<Any, Any>): ApiResponse<CaptainListEntity>

    //自分享隊長 保存
    @POST("/goods/buyer/pintuan/saveHeadPintuan")
    suspend fun saveCaptainGroupBuy(@Body map: Map<Any, Any>): ApiResponse<OpenGroupEntity>

    //队长 端订单列表(其他人订单)
    @POST("/goods/headInfo/getHeadPintuanOrderOther")
    suspend fun getCaptainOrderOthers(@Body map: Map<Any, Any>): ApiResponse<CaptainOrderListHeadEntity>

    //队长 自己订单
    @POST("/goods/headInfo/getHeadOrderInfo")
    suspend fun getCaptainOrderInfo(@Body map: Map<Any, Any>): ApiResponse<CaptainHeadInfoEntity>

    //保存队长 自提信息
    @POST("/goods/headInfo/saveHeadDelivery")
    suspend fun saveCaptainDelivery(@Body map: Map<Any, Any>): ApiResponse<Any>


    //队长 订单列表(队长自己订单)
    @POST("/goods/headInfo/listHeadPintuanOrder")
    suspend fun listCaptainGroupOrders(@Body map: Map<Any, Any>): ApiResponse<OrderListEntity>


    //社圈详情
    @POST("/community/community/getCommunity")
    suspend fun getCommunityDetail(@Body map: Map<Any, Any>): ApiResponse<CommunityDetailEntity>

    //社圈分享
    @POST("/community/community/saveCommunityShare")
    suspend fun saveCommunityShare(@Body map: Map<Any, Any>): ApiResponse<Any>

    //社圖拍卖商品
    @POST("/community/community/listCommunityAuction")
    suspend fun listCommunityAuctions(@Body map: Map<Any, Any>): ApiResponse<AuctionPriceListEntity>

    //社圖拍卖商品报名
    @POST("/community/community/saveCommunityAuction")
    suspend fun saveCommunityAuction(@Body map: Map<Any, Any>): ApiResponse<Any>

    //社圖活动列表
    @POST("/community/community/listCommunityActivity")
    suspend fun listCommunityActivity(@Body map: Map<Any, Any>): ApiResponse<AuctionPriceListEntity>


    //社圖活动报名
    @POST("/community/community/saveCommunityActivity")
    suspend fun saveCommunityActivity(@Body map: Map<Any, Any>): ApiResponse<Any>

    //社圖点赞列表
    @POST("/community/community/listCommunityLike")
    suspend fun listCommunityLikes(@Body map: Map<Any, Any>): ApiResponse<AuctionPriceListEntity>

    //社圖点赞
    @POST("/community/community/saveCommunityLike")
    suspend fun saveCommunityLike(@Body map: Map<Any, Any>): ApiResponse<Any>


    //社圖活动举报
    @POST("/community/report/saveReport")
    suspend fun saveReport(@Body map: Map<Any, Any>): ApiResponse<Any>

    //首页 热門话题列表
    @POST("/community/homePage/listHomePageCommunity")
    suspend fun listHomePageCommunities(@Body map: Map<Any, Any>): ApiResponse<HomeHotTopicEntity>

    //获取全部 抽奖可用优惠券
    @POST("/goods/buyer/pintuan/getPromotionCouponsList\n")
    suspend fun listPromotionCoupons(@Body map: Map<Any, Any>): ApiResponse<GoodsCouponListEntity>

    //查询 商家渠道 获取店铺列表
    @POST("/goods/activityChannel/getPageList")
    suspend fun listShoppingChannels(@Body map: Map<Any, Any>): ApiResponse<ShoppingChannelListEntity>

    //查询活动下商品列表 [ 搜索]
    @POST("/goods/goods/goodsPageList")
    suspend fun listGoods(@Body map: Map<Any, Any>): ApiResponse<ShoppingData>

    //获取自提点列表
    @POST("/goods/buyer/pintuan/getPickLocationList")
    suspend fun listPickLocations(@Body map: Map<Any, Any>): ApiResponse<PickLocationListEntity>

    //获取个人 自提点信息
    @POST("/goods/buyer/pintuan/getUserContactItem")
    suspend fun getPickContact(@Body map: Map<Any, Any>): ApiResponse<PickContactEntity>

    //存 储社圈 ID
    @POST("/user/village/saveUserVillage")
    suspend fun saveUserVillage(@Body map: Map<Any, Any>): ApiResponse<Any>


    //拼团保存或者编辑
    @POST("/goods/buyer/pintuan/saveOrEdit")
    suspend fun saveOrEditGroupBuy(@Body map: Map<Any, Any>): ApiResponse<Any>

    //打卡规则（房间内 type 1，外勤 type 2）
    @POST("/property/clockIn/getClockRuleInfo")
    suspend fun getClockRuleInfo(@Body map: Map<Any, Any>): ApiResponse<ClockRuleInfoEntity>

    //提交打卡
    @POST("/property/clockIn/commitClock")
    suspend fun commitClock(@Body map: Map<Any, Any>): ApiResponse<Any>

    //打卡页活动图
    @POST("/property/clockIn/getActivityBannerList")
    suspend fun getActivityBannerList(@Body map: Map<Any, Any>): ApiResponse<ClockBannerListEntity>

    //外勤打卡记录
    @POST("/property/clockIn/getOutSideRecord")
    suspend fun getOutSideRecord(@Body map: Map<Any, Any>): ApiResponse<ClockInListEntity>

    //当日打卡记录
    @POST("/property/clockIn/getSignRecord")
    suspend fun getSignRecord(@Body map: Map<Any, Any>): ApiResponse<SignRecordEntity>
}
