// The backend stand-in's endpoints (see StubServer.kt): one handler per POST path of app/network/ApiService.kt, plus
// the clock-in paths the second API interface calls. Each reads and changes the server's in-memory collections, so
// what one call changes a later call reads. Field names are those of the app's beans (belteNia.dcloud.data.bean).
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.UUID

private const val DAY = 86_400_000L

fun routes(s: StubServer): Map<String, Route> {
    val m = HashMap<String, Route>()
    fun open(path: String, h: (Req) -> Any?) { m[path] = Route(true, h) }
    fun on(vararg paths: String, h: (Req) -> Any?) = paths.forEach { m[it] = Route(false, h) }
    fun img(name: String) = "${s.url}/img/$name.png"
    fun mine(name: String, r: Req) = s.all(name).filter { it.l("uid") == r.uid }
    fun arr(o: JsonObject, k: String): List<com.google.gson.JsonElement> = o.get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
    fun byTimeDesc(l: List<JsonObject>, k: String = "createTime") = l.sortedByDescending { it.l(k) }

    // ---- views: a stored record with the fields the beans read ----
    fun village(v: JsonObject): JsonObject {
        val city = s.find("cities", "cityCode", v.s("cityCode")) ?: JsonObject()
        return v.copy().also { o -> city.entrySet().forEach { (k, e) -> if (!o.has(k)) o.add(k, e) }; o.put("itemStyle", 0) }
    }
    fun unread(uid: Long) = s.all("pushes").count { (it.l("uid") == 0L || it.l("uid") == uid) && s.all("reads").none { r -> r.l("uid") == uid && r.l("pushId") == it.l("id") } }
    fun user(u: JsonObject): JsonObject = u.copy().also { o ->
        o.remove("password")
        o.put("villageName", s.find("villages", "id", u.l("villageId"))?.s("name") ?: "")
        o.put("jiguangPushNumber", unread(u.l("uid")))
        if (!o.has("headUser")) o.put("headUser", s.obj("nickName" to u.s("nickName"), "label" to "", "picture" to u.s("picture")))
        o.put("groupLinks", s.find("villages", "id", u.l("villageId"))?.s("groupLinks") ?: "")
    }
    fun author(uid: Long) = s.find("users", "uid", uid) ?: JsonObject()
    fun goods(g: JsonObject): JsonObject = g.copy().also { o ->
        val pic = img("goods-${g.s("id")}")
        listOf("thumbnail", "indexImg", "small", "original").forEach { o.put(it, pic) }
        o.put("surplusTime", (g.l("endTime") - now()).coerceAtLeast(0)).put("totalTime", g.l("endTime") - g.l("startTime"))
        o.put("skuList", arr(g, "skuList").map { it.asJsonObject.copy().put("goodsImg", pic) })
        o.put("shareUrl", "${s.url}/page/goods/${g.s("id")}").put("mobileIntro", g.s("intro"))
    }
    fun paidOrders(promotionId: String) = s.all("orders").filter { it.s("promotionId") == promotionId && it.l("orderStatus") in 1..3 }
    fun coupon(c: JsonObject, me: Long): JsonObject = c.copy().also { o ->
        val received = s.all("userCoupons").count { it.s("couponId") == c.s("id") }
        o.put("receivedNum", received).put("couponId", c.s("id"))
        o.put("receiveStatus", if (s.all("userCoupons").any { it.s("couponId") == c.s("id") && it.l("uid") == me }) 1 else 0)
        o.put("beginDate", date(c.l("beginDate"))).put("endDate", date(c.l("endDate")))
        if (!o.has("promotionName")) o.put("promotionName", s.find("groupBuys", "id", c.s("promotionId"))?.s("promotionName") ?: c.s("couponName"))
    }
    fun groupBuy(g: JsonObject, me: Long): JsonObject = g.copy().also { o ->
        val id = g.s("id"); val orders = paidOrders(id); val captain = author(g.l("createId"))
        val people = orders.map { it.l("uid") }.distinct().size
        val pic = img("groupbuy-${g.s("goodsId")}")
        o.put("img", pic).put("backImg", img("groupbuy-back-$id")).put("shareImg1", pic).put("shareImg2", pic).put("skuImgList", listOf(pic))
        o.put("nickName", captain.s("nickName")).put("picture", captain.s("picture")).put("userId", g.l("createId"))
        o.put("surplusTime", (g.l("endTime") - now()).coerceAtLeast(0)).put("totalTime", g.l("endTime") - g.l("startTime"))
        o.put("promotionStatus", if (g.s("promotionStatus") == "START" && now() > g.l("endTime")) "END" else g.s("promotionStatus"))
        val items = orders.flatMap { arr(it, "orderItemList") }.map { it.asJsonObject }
        val pieces = items.sumOf { it.l("num") } // a group forms when this many pieces are bought
        o.put("total", people).put("groupedNum", pieces).put("toBeGroupedNum", (g.l("requiredNum") - pieces).coerceAtLeast(0))
        o.put("pinTuanStatus", if (pieces >= g.l("requiredNum")) 1 else 0)
        o.put("promotionGoodsVOList", arr(g, "skus").map { k ->
            val sku = k.asJsonObject; val sold = items.filter { it.s("skuId") == sku.s("id") }.sumOf { it.l("num") }
            sku.copy().put("goodsImg", pic).put("purchaseTotalNumber", sold).put("num", sold).put("pinTuanStatus", if (sold >= sku.l("requiredNum")) 1 else 0)
        })
        o.put("minSkuPriceStr", arr(g, "skus").minOfOrNull { it.asJsonObject.d("discountPrice") }?.toString() ?: "")
        val history = orders.map { val u = author(it.l("uid")); s.obj("id" to it.s("orderSn"), "userId" to it.l("uid"), "nickName" to u.s("nickName"), "picture" to u.s("picture"), "goodsNum" to it.l("goodsNum"), "createTime" to it.s("createTime")) }
        o.put("userHistoryList", history).put("buyList", history)
        o.put("couponList", s.all("coupons").filter { it.s("promotionId") == id }.map { coupon(it, me) })
        o.put("shareUrl", "${s.url}/page/groupbuy/$id").put("groupName", g.s("promotionName")).put("groupId", "group-$id")
        o.put("totalOrderAmount", "%.2f".format(orders.sumOf { it.d("payAmount") })).put("totalOrdersNumber", orders.size.toString()).put("totalPeopleNumber", people.toString())
        o.put("createTime", date(g.l("startTime")))
    }
    fun post(p: JsonObject, me: Long): JsonObject = p.copy().also { o ->
        val id = p.l("id"); val t = now()
        val likes = s.all("likes").filter { it.l("communityId") == id }
        val signs = s.all("signUps").filter { it.l("communityId") == id }
        o.put("nickName", author(p.l("uid")).s("nickName")).put("headPicture", author(p.l("uid")).s("picture"))
        o.put("likeNum", likes.size).put("likeStatus", if (likes.any { it.l("uid") == me }) 1 else 0)
        o.put("headPictureList", likes.takeLast(5).map { author(it.l("uid")).s("picture") })
        o.put("commentNum", s.all("comments").count { it.l("communityId") == id })
        o.put("participateActivityStatus", if (signs.any { it.l("uid") == me }) 1 else 0).put("activityActualPeopleNumber", signs.size)
        o.put("timeStatus", if (p.l("startDate") == 0L || t < p.l("startDate")) 1 else if (t < p.l("endDate")) 2 else 3)
        o.put("beforeStartDate", (p.l("startDate") - t).coerceAtLeast(0)).put("beforeEndDate", (p.l("endDate") - t).coerceAtLeast(0))
        o.put("picture", arr(p, "pictureList").firstOrNull()?.asString ?: "").put("shareUrl", "${s.url}/page/community/$id")
        o.put("activityDateStyle1Str", if (p.l("startDate") > 0) "${date(p.l("startDate"))} - ${date(p.l("endDate"))}" else "")
        if (!o.has("shareNum")) o.put("shareNum", 0)
        if (p.has("jumpId")) (s.find("goods", "id", p.s("jumpId"))?.let(::goods) ?: s.find("groupBuys", "id", p.s("jumpId"))?.let { groupBuy(it, me) })?.let { g ->
            o.put("communityGoods", s.obj("name" to g.s("goodsName").ifEmpty { g.s("promotionName") }, "img" to g.s("thumbnail").ifEmpty { g.s("img") },
                "minPrice" to g.s("discountPrice"), "jumpId" to p.s("jumpId"), "jumpType" to p.l("jumpType"), "status" to g.s("promotionStatus")))
        }
    }
    fun sweep() = s.all("orders").filter { it.l("orderStatus") == 0L && now() > it.l("createMs") + 30 * 60_000 }.forEach { cancel(s, it, "超时未支付，订单已取消") }
    fun order(o: JsonObject): JsonObject = o.copy().also { v ->
        v.put("surplusTime", if (o.l("orderStatus") == 0L) (o.l("createMs") + 30 * 60_000 - now()).coerceAtLeast(0) else 0)
        s.find("groupBuys", "id", o.s("promotionId"))?.let { g ->
            val gv = groupBuy(g, o.l("uid"))
            v.put("promotionVO", s.obj("promotionId" to g.s("id"), "inviteUrl" to "${gv.s("shareUrl")}?inviter=${o.l("uid")}").also { p ->
                listOf("toBeGroupedNum", "promotionName", "promotionStatus", "pinTuanStatus", "img", "shareUrl", "surplusTime", "totalTime", "total", "pintuanGoodsType",
                    "pickAddress", "deliveryTimeDescribe", "shareTitle", "shareImg1", "skuStatus", "pickType").forEach { k -> p.add(k, gv[k]) }
            })
        }
        v.put("userHeadPicture", author(o.l("uid")).s("picture"))
    }
    fun myOrder(r: Req) = s.all("orders").firstOrNull { it.s("orderSn") == r.s("orderSn") && (it.l("uid") == r.uid || s.find("groupBuys", "id", it.s("promotionId"))?.l("createId") == r.uid) }
        ?: throw Fail(500, "order not found")
    fun item(sn: String, r: Req): Pair<JsonObject, JsonObject> {
        val o = s.all("orders").firstOrNull { o -> o.l("uid") == r.uid && arr(o, "orderItemList").any { it.asJsonObject.s("orderItemSn") == sn } } ?: throw Fail(500, "order item not found")
        return o to arr(o, "orderItemList").map { it.asJsonObject }.first { it.s("orderItemSn") == sn }
    }
    // Payment forms are built with made-up values: the WeChat form (payType 1) has a fixed "sign"
    // of "stub" and a prepay id made from the order number. WeChat Pay's app payment needs a
    // prepay id issued by WeChat and a signature over these fields. The Alipay string has only
    // app_id, out_trade_no and total_amount, with no sign, while Alipay's app payment takes a
    // signed order string. So neither payment SDK accepts these forms.
    fun payForm(o: JsonObject): Any = if (o.l("payType") == 1L) s.obj("appid" to "stub-wx-app", "partnerid" to "stub-partner", "prepayid" to "prepay-${o.s("orderSn")}",
        "package" to "Sign=WXPay", "nonceStr" to UUID.randomUUID().toString().take(16), "timestamp" to (now() / 1000).toString(), "sign" to "stub")
        else "app_id=stub-alipay&out_trade_no=${o.s("orderSn")}&total_amount=${"%.2f".format(o.d("payAmount"))}"

    // ---- files ----
    on("/user/file/minioUpload") { r ->
        val part = r.parts.firstOrNull { it.fileName != null } ?: throw Fail(500, "no file")
        val prefix = r.parts.firstOrNull { it.name == "fileNamePrefix" }?.let { String(it.bytes) } ?: ""
        s.store(prefix, part).let { s.obj("name" to it.substringAfterLast('/'), "url" to it) }
    }
    on("/user/file/multipleMinioUpload") { r ->
        val prefix = r.parts.firstOrNull { it.name == "fileNamePrefix" }?.let { String(it.bytes) } ?: ""
        s.obj("list" to r.parts.filter { it.fileName != null }.map { s.store(prefix, it) })
    }

    // ---- cities, communities, login, user ----
    open("/user/village/listVillage") { r ->
        if (r.has("cityCode")) s.obj("list" to s.all("villages").filter { it.s("cityCode") == r.s("cityCode") && it.s("name").contains(r.s("name")) }.map(::village))
        else s.obj("list" to s.all("cities").groupBy { it.s("firstLetterCityName") }.toSortedMap().map { (letter, cities) ->
            s.obj("firstLetterCityName" to letter, "itemStyle" to 0, "villageList" to cities.map { it.copy().put("name", it.s("cityName")).put("id", 0) })
        })
    }
    on("/user/village/saveUserVillage") { r -> s.get("villages", "id", r.l("villageId"), "community"); r.me.put("villageId", r.l("villageId")); null }
    open("/user/appVersion/getAppVersion") { r ->
        val v = s.config.getAsJsonObject("appVersion")
        val need = v.l("versionCode") > r.l("appVersionCode")
        s.obj("needUpdate" to if (need) "1" else "0", "versionCode" to if (need) v.l("versionCode") else r.l("appVersionCode"), "version" to v.s("version"), "result" to if (need) v else null)
    }
    open("/user/login/sendEncryptionSmsVerifyCode") { r ->
        val phone = s.decrypt(r).s("phone")
        if (!Regex("1\\d{10}").matches(phone)) throw Fail(500, "手机号格式错误")
        val code = (100000..999999).random().toString()
        s.smsCodes[phone] = code to now() + s.config.l("smsCodeMinutes") * 60_000
        println("stand-in SMS to $phone: $code"); null
    }
    fun checkCode(phone: String, code: String) {
        val sent = s.smsCodes[phone]
        if (sent == null || sent.first != code || sent.second < now()) throw Fail(500, "验证码错误或已过期")
        s.smsCodes.remove(phone)
    }
    open("/user/login/login") { r ->
        val phone = r.s("phone")
        var u = s.find("users", "phone", phone)
        if (r.has("password")) { if (u == null || u.s("password") != r.s("password")) throw Fail(500, "手机号或密码错误") }
        else {
            checkCode(phone, r.s("verifyCode"))
            if (u == null) u = s.insert("users", s.obj("uid" to s.nextId(), "phone" to phone, "nickName" to "用户${phone.takeLast(4)}", "sex" to "0", "birth" to 0,
                "imStatus" to 0, "realNameAuthenticationStatus" to 0, "createTime" to now()).also { it.put("picture", img("avatar-${it.l("uid")}")) })
        }
        if (r.l("villageId") > 0) u.put("villageId", r.l("villageId"))
        val token = UUID.randomUUID().toString().replace("-", "")
        s.tokens[token] = u.l("uid") to now() + s.config.l("tokenHours") * 3_600_000
        user(u).put("token", token)
    }
    open("/user/login/resetPassword") { r ->
        checkCode(r.s("phone"), r.s("verifyCode"))
        (s.find("users", "phone", r.s("phone")) ?: throw Fail(500, "用户不存在")).put("password", r.s("password")); null
    }
    on("/user/user/getUserInfo") { r -> user(r.me) }
    on("/user/user/saveUserInfo") { r ->
        listOf("nickName", "picture", "sex").forEach { if (r.has(it)) r.me.put(it, r.s(it)) }
        if (r.p.has("birth")) r.me.put("birth", r.l("birth"))
        user(r.me)
    }
    on("/user/realNameAuthentication/saveRealNameAuthentication") { r ->
        if (r.s("name").isBlank() || !Regex("\\d{17}[\\dXx]").matches(r.s("idCardNo"))) throw Fail(500, "姓名或身份证号有误")
        s.all("realNames").removeIf { it.l("uid") == r.uid }
        s.insert("realNames", s.obj("uid" to r.uid, "name" to r.s("name"), "idCardNo" to r.s("idCardNo"), "phone" to r.s("phone")))
        r.me.put("realNameAuthenticationStatus", 2); null
    }
    on("/user/realNameAuthentication/getRealNameAuthentication") { r ->
        val n = mine("realNames", r).firstOrNull() ?: throw Fail(500, "未实名认证")
        s.obj("name" to n.s("name"), "idCardNo" to n.s("idCardNo").replaceRange(3, 14, "*".repeat(11)))
    }
    on("/user/address/listAddress") { r ->
        fun find(l: List<com.google.gson.JsonElement>, code: String): JsonObject? = l.map { it.asJsonObject }
            .firstNotNullOfOrNull { if (it.s("code") == code) it else find(arr(it, "children"), code) }
        val list = if (r.s("code").isEmpty()) s.all("regions") else find(s.all("regions"), r.s("code"))?.let { c -> arr(c, "children").map { it.asJsonObject } } ?: emptyList()
        s.obj("list" to list.map { it.copy().put("children", JsonArray()) })
    }
    on("/user/txim/getImUserSig") { r -> "stub-sig-${r.uid}-${UUID.randomUUID()}".also { r.me.put("txCloudUserSig", it) } }
    on("/user/txim/portraitSet") { r -> r.me.put("imStatus", r.l("imStatus")); null }
    on("/user/txim/addGroupMember") { r ->
        if (mine("imMembers", r).none { it.s("groupId") == r.s("groupId") }) s.insert("imMembers", s.obj("uid" to r.uid, "groupId" to r.s("groupId"))); null
    }
    on("/user/feedback/saveOrUpdateFeedback") { r ->
        if (r.s("content").isBlank()) throw Fail(500, "请填写内容")
        s.insert("feedback", r.p.copy().put("uid", r.uid).put("createTime", now()))
    }

    // ---- notifications ----
    fun pushes(r: Req) = byTimeDesc(s.all("pushes").filter { it.l("uid") == 0L || it.l("uid") == r.uid }).map { p ->
        p.copy().put("readStatus", if (s.all("reads").any { it.l("uid") == r.uid && it.l("pushId") == p.l("id") }) 2 else 1).put("content", p.s("msgContent"))
    }
    fun read(r: Req, id: Long) { if (s.all("reads").none { it.l("uid") == r.uid && it.l("pushId") == id }) s.insert("reads", s.obj("uid" to r.uid, "pushId" to id)) }
    on("/user/jiguangPush/listJiguangPush") { r -> s.page(pushes(r), r) }
    on("/user/jiguangPush/updateJiguangPush") { r ->
        s.get("pushes", "id", r.l("id"), "message"); if (r.l("readStatus") == 2L) read(r, r.l("id")) else s.all("reads").removeIf { it.l("uid") == r.uid && it.l("pushId") == r.l("id") }
        s.obj("jiguangPushNumber" to unread(r.uid))
    }
    on("/user/jiguangPush/readAllJiguangPush") { r -> pushes(r).forEach { read(r, it.l("id")) }; null }
    on("/user/jiguangPush/getJiguangPushNumber") { r -> s.obj("jiguangPushNumber" to unread(r.uid)) }

    // ---- home, banners, channels, goods ----
    fun inVillage(o: JsonObject, r: Req) = o.l("allRangeStatus") == 1L || o.l("villageId") == 0L || o.l("villageId") == (r.l("villageId").takeIf { it > 0 } ?: r.user?.l("villageId"))
    fun banners(r: Req, type: Long) = s.all("banners").filter { it.l("type") == type && inVillage(it, r) }
    on("/community/homePage/getBannerAndNotice") { r ->
        val b = banners(r, 1)
        s.obj("bannerList" to b, "topBannerList" to b.filter { it.l("sort") == 1L }, "middleBannerList" to b.filter { it.l("sort") == 2L },
            "noticeList" to s.all("notices").filter { inVillage(it, r) }.map { it.copy().put("createTime", date(it.l("createTime"))) })
    }
    on("/community/banner/listBanner") { r -> s.obj("list" to banners(r, r.l("type"))) }
    on("/goods/activityChannel/getPageList") { s.obj("list" to s.all("channels").sortedBy { c -> c.l("sort") }) }
    on("/goods/activityChannel/getHomePageList") { r ->
        s.obj("list" to banners(r, 1).filter { it.l("sort") == 2L }, "goodsList" to s.all("goods").filter { it.l("seckillStatus") == 1L || it.l("newUserStatus") == 1L }.map(::goods))
    }
    on("/goods/goods/goodsPageList") { r ->
        val word = r.s("goodsName").ifEmpty { r.s("name") }
        s.page(s.all("goods").filter { (!r.has("activityChannelId") || it.s("activityChannelId") == r.s("activityChannelId")) && it.s("goodsName").contains(word) }.map(::goods), r, "list")
    }
    on("/goods/goods/getGoodsVoInfo") { r -> goods(s.get("goods", "id", r.s("id"), "goods")) }

    // ---- group buys and captains ----
    fun gb(r: Req) = s.get("groupBuys", "id", r.s("promotionId").ifEmpty { r.s("id") }, "group buy")
    on("/goods/buyer/pintuan/getPintuanActivityList") { r ->
        s.page(s.all("groupBuys").filter { (!r.has("pintuanGoodsType") || it.l("pintuanGoodsType") == r.l("pintuanGoodsType")) && inVillage(it, r) }
            .sortedByDescending { it.l("startTime") }.map { groupBuy(it, r.uid) }, r, "list")
    }
    on("/goods/buyer/pintuan/getPintuanGoodsInfo") { r -> val g = gb(r); g.put("browseNum", g.l("browseNum") + 1); groupBuy(g, r.uid) }
    on("/goods/buyer/pintuan/getPintuanMemberList") { r ->
        s.page(byTimeDesc(paidOrders(gb(r).s("id")), "createMs").map { o ->
            val u = author(o.l("uid"))
            s.obj("buyTime" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.s("createTime")).time, "picture" to u.s("picture"), "nickName" to u.s("nickName"), "mobile" to u.s("phone"),
                "address" to o.s("userAddressFullAddress"), "orderStatus" to o.l("orderStatus"), "orderItemList" to arr(o, "orderItemList"))
        }, r, "list")
    }
    on("/goods/buyer/pintuan/listMyStartPintuan") { r ->
        s.page(s.all("groupBuys").filter { it.l("createId") == r.uid }.sortedByDescending { it.l("startTime") }.map { g ->
            groupBuy(g, r.uid).also { it.put("totalNum", it.l("total")).put("endDate", date(g.l("endTime"))).put("totalTime", it.l("surplusTime")).put("headRewardStatus", 0)
                .put("couponTitle", "").put("couponRules", "").put("couponValue", "") }
        }, r)
    }
    on("/goods/buyer/pintuan/getUserIvnList") { r ->
        val g = groupBuy(gb(r), r.uid)
        s.obj("groupedNum" to g.l("groupedNum"), "toBeGroupedNum" to g.l("toBeGroupedNum"), "pinTuanStatus" to g.l("pinTuanStatus"),
            "img" to g.s("img"), "inviteUrl" to "${g.s("shareUrl")}?inviter=${r.uid}", "shareTitle" to g.s("shareTitle"), "shareImg1" to g.s("shareImg1"),
            "reduceAmount" to "0", "rewardPrice" to "0", "skuStatus" to g.l("skuStatus"),
            "userJoinList" to paidOrders(g.s("id")).map { o -> val u = author(o.l("uid"))
                s.obj("userId" to o.l("uid"), "inviterUserId" to g.l("createId"), "inviterNickName" to u.s("nickName"), "inviterPicture" to u.s("picture"), "promotionId" to g.s("id"), "inviterTime" to o.l("createMs")) })
    }
    on("/goods/buyer/pintuan/saveHeadPintuan") { r ->
        val old = s.get("groupBuys", "id", r.s("oldPintuanId"), "group buy")
        val g = old.copy().put("id", s.nextId().toString()).put("createId", r.uid).put("villageId", r.l("villageId")).put("pickType", r.l("pickType"))
            .put("pickAddress", r.s("pickAddress")).put("promotionStatus", "START").put("startTime", now()).put("endTime", now() + (old.l("endTime") - old.l("startTime")).coerceAtLeast(DAY)).put("browseNum", 0)
        s.insert("groupBuys", g); s.obj("pintuanId" to g.s("id"), "id" to g.s("id"))
    }
    on("/goods/buyer/pintuan/getPickLocationList") { r -> s.obj("list" to s.all("pickLocations").filter { it.s("promotionId") == r.s("promotionId") || (!r.has("promotionId") && it.l("villageId") == r.l("villageId")) }) }
    on("/goods/buyer/pintuan/getUserContactItem") { r -> mine("contacts", r).lastOrNull() ?: s.obj("userId" to r.uid, "mobile" to r.me.s("phone"), "villageId" to r.s("villageId")) }
    on("/goods/buyer/pintuan/saveOrEdit") { r ->
        if (r.s("userName").isBlank() || r.s("mobile").isBlank()) throw Fail(500, "请填写联系人和电话")
        val c = mine("contacts", r).firstOrNull() ?: s.insert("contacts", s.obj("id" to s.nextId().toString(), "userId" to r.uid, "uid" to r.uid))
        listOf("userName", "mobile", "villageId", "villageName", "address").forEach { c.put(it, r.s(it)) }; c
    }
    fun headGroups(r: Req) = s.all("groupBuys").filter { it.l("createId") == r.uid && (!r.has("startTime") || it.l("startTime") in r.l("startTime")..(r.l("endTime").takeIf { e -> e > 0 } ?: Long.MAX_VALUE)) }
    on("/goods/headInfo/listHeadPintuan") { r -> s.page(headGroups(r).map { groupBuy(it, r.uid) }.filter { !r.has("promotionStatus") || it.s("promotionStatus") == r.s("promotionStatus") }, r) }
    on("/goods/headInfo/getHeadOrderInfo") { r ->
        val orders = headGroups(r).flatMap { paidOrders(it.s("id")) }
        s.obj("totalOrderAmount" to "%.2f".format(orders.sumOf { it.d("payAmount") }), "totalPeopleNumber" to orders.map { it.l("uid") }.distinct().size.toString(), "totalOrdersNumber" to orders.size.toString())
    }
    on("/goods/headInfo/getHeadPintuanOrderOther") { r ->
        val g = gb(r); if (g.l("createId") != r.uid) throw Fail(500, "不是您开的团")
        val pick = s.all("pickLocations").firstOrNull { it.s("promotionId") == g.s("id") }
        s.obj("promotionName" to g.s("promotionName"), "address" to g.s("pickAddress"), "pickName" to (pick?.s("pickName") ?: g.s("pickAddress")),
            "noDeliveryCount" to paidOrders(g.s("id")).count { it.l("orderStatus") < 3 }.toString())
    }
    on("/goods/headInfo/listHeadPintuanOrder") { r ->
        val ids = s.all("groupBuys").filter { it.l("createId") == r.uid && (!r.has("promotionId") || it.s("id") == r.s("promotionId")) }.map { it.s("id") }
        s.page(byTimeDesc(s.all("orders").filter { it.s("promotionId") in ids && it.l("orderStatus") in 1..3 && (!r.has("orderStatus") || it.l("orderStatus") == r.l("orderStatus")) }, "createMs").map(::order), r)
    }
    on("/goods/headInfo/saveHeadDelivery") { r -> val o = myOrder(r); if (o.l("orderStatus") !in 1..2) throw Fail(500, "订单状态不可提货"); status(s, o, 3, "团长已确认提货"); null }

    // ---- coupons ----
    fun myCoupons(r: Req) = mine("userCoupons", r).map { uc ->
        val c = coupon(s.get("coupons", "id", uc.s("couponId"), "coupon"), r.uid)
        c.put("id", uc.s("id")).put("memberCouponStatus", if (uc.s("memberCouponStatus") == "NEW" && now() > s.get("coupons", "id", uc.s("couponId"), "coupon").l("endDate")) "EXPIRE" else uc.s("memberCouponStatus"))
    }
    fun receive(r: Req, id: String) {
        val c = s.get("coupons", "id", id, "coupon")
        if (mine("userCoupons", r).any { it.s("couponId") == id }) return
        if (s.all("userCoupons").count { it.s("couponId") == id } >= c.l("publishNum")) throw Fail(500, "优惠券已领完")
        s.insert("userCoupons", s.obj("id" to s.nextId().toString(), "uid" to r.uid, "couponId" to id, "memberCouponStatus" to "NEW", "createTime" to now()))
    }
    on("/goods/buyer/coupon/receive") { r -> (arr(r.p, "couponIds").map { it.asString } + listOfNotNull(r.s("couponId").ifEmpty { null })).ifEmpty { throw Fail(500, "no coupon") }.forEach { receive(r, it) }; null }
    on("/goods/buyer/coupon/getUserCouponList") { r ->
        val list = s.all("coupons").filter { it.l("getType") == 1L && now() < it.l("endDate") }.map { coupon(it, r.uid) }
        s.obj("receiveStatus" to if (list.all { it.l("receiveStatus") == 1L }) 1 else 0, "list" to list.filter { it.l("receiveStatus") == 0L })
    }
    on("/goods/usercoupon/getCoupons") { r -> s.obj("list" to myCoupons(r).filter { !r.has("memberCouponStatus") || it.s("memberCouponStatus") == r.s("memberCouponStatus") }) }
    on("/goods/buyer/coupon/getCouponsByCanUse") { r ->
        val amount = lines(s, r).sumOf { it.d("skuPrice") * it.l("num") }
        s.obj("list" to myCoupons(r).filter { c -> c.s("memberCouponStatus") == "NEW" && c.d("consumeThreshold") <= amount && (c.l("scopeType") == 1L || c.s("promotionId") == r.s("promotionId")) })
    }
    on("/goods/buyer/pintuan/getPromotionCouponsList") { r -> s.obj("list" to s.all("coupons").filter { it.s("promotionId") == r.s("promotionId") }.map { coupon(it, r.uid) }) }

    // ---- addresses ----
    on("/goods/usermemberaddress/list") { r -> s.obj("list" to mine("addresses", r).sortedByDescending { it.l("isDefault") }) }
    on("/goods/usermemberaddress/batchDel") { r -> val ids = if (r.body.isJsonArray) r.body.asJsonArray.map { it.asString } else arr(r.p, "ids").map { it.asString }
        s.all("addresses").removeIf { it.l("uid") == r.uid && it.s("id") in ids }; null }
    on("/goods/usermemberaddress/saveOrEdit") { r ->
        if (r.s("name").isBlank() || !Regex("1\\d{10}").matches(r.s("mobile"))) throw Fail(500, "请填写收货人和正确的手机号")
        val a = mine("addresses", r).firstOrNull { it.s("id") == r.s("id") } ?: s.insert("addresses", s.obj("id" to s.nextId().toString(), "uid" to r.uid, "userMemberId" to r.uid, "createTime" to date(now())))
        r.p.entrySet().forEach { (k, v) -> if (k != "id") a.add(k, v) }
        a.put("updateTime", now()).put("userAddressFullAddress", listOf("provinceName", "cityName", "districtName", "streetName", "address").joinToString("") { a.s(it) })
        if (a.l("isDefault") == 1L) mine("addresses", r).forEach { if (it !== a) it.put("isDefault", 0) }; a
    }

    // ---- orders, payment, logistics, after-sales ----
    on("/goods/order/generateOrder") { r ->
        val items = lines(s, r).ifEmpty { throw Fail(500, "请选择商品") }
        items.forEach { if (it.l("num") <= 0 || it.l("num") > it.l("stock")) throw Fail(500, "${it.s("skuName")} 库存不足") }
        val amount = items.sumOf { it.d("skuPrice") * it.l("num") }
        val uc = if (r.has("couponId")) mine("userCoupons", r).firstOrNull { it.s("couponId") == r.s("couponId") && it.s("memberCouponStatus") == "NEW" } ?: throw Fail(500, "优惠券不可用") else null
        val off = uc?.let { s.get("coupons", "id", it.s("couponId"), "coupon") }?.takeIf { it.d("consumeThreshold") <= amount }?.d("price") ?: if (uc != null) throw Fail(500, "未达到优惠券使用门槛") else 0.0
        uc?.put("memberCouponStatus", "USED")
        val sn = "${System.currentTimeMillis()}${s.nextId()}"
        val addr = mine("addresses", r).firstOrNull { it.s("id") == r.s("userAddressId") }
        val o = s.insert("orders", s.obj("orderSn" to sn, "uid" to r.uid, "userId" to r.uid, "userName" to r.me.s("nickName"), "mobile" to r.me.s("phone"),
            "orderType" to r.l("orderType"), "payType" to r.l("payType"), "sourceType" to r.l("source"), "promotionId" to r.s("promotionId"), "villageId" to r.l("villageId"),
            "goodsPrice" to amount, "totalAmount" to amount, "couponId" to r.s("couponId"), "couponAmount" to off, "reduceTotal" to off, "payAmount" to (amount - off).coerceAtLeast(0.0),
            "flowPrice" to (amount - off).coerceAtLeast(0.0), "goodsNum" to items.sumOf { it.l("num") }, "num" to items.sumOf { it.l("num") }, "orderStatus" to 0,
            "createMs" to now(), "createTime" to date(now()), "userAddressId" to (addr?.l("id") ?: 0), "userMemberAddress" to addr,
            "userAddressFullAddress" to (addr?.s("userAddressFullAddress") ?: ""), "pickType" to (s.find("groupBuys", "id", r.s("promotionId"))?.l("pickType") ?: 0),
            "pickLocation" to s.find("pickLocations", "id", r.s("pickLocationId")), "userContactItem" to mine("contacts", r).firstOrNull { it.s("id") == r.s("userContactItemId") },
            "traces" to listOf(s.obj("acceptTime" to date(now()), "acceptStation" to "订单已提交，等待付款", "action" to "0"))))
        o.put("orderItemList", items.mapIndexed { i, it -> it.copy().put("orderSn", sn).put("orderItemSn", "$sn-${i + 1}").put("itemSn", "$sn-${i + 1}").put("id", "$sn-${i + 1}").put("skuQuantity", it.l("num")).put("goodsPrice", it.d("skuPrice"))
            .put("afterSaleStatus", 0).put("serviceStatus", 0).put("createTime", date(now())).also { x -> x.remove("stock") } })
        o.put("goodsName", items[0].s("goodsName")).put("goodsImage", items[0].s("goodsImage")).put("skuName", items[0].s("skuName"))
        stock(s, o, -1)
        if (o.d("payAmount") == 0.0) status(s, o, 1, "零元订单，无需支付")
        s.obj("orderSn" to sn, "payType" to o.l("payType"), "zeroStatus" to if (o.l("orderStatus") == 1L) 1 else 0, "form" to if (o.l("orderStatus") == 1L) null else payForm(o))
    }
    on("/goods/order/againPay") { r ->
        sweep(); val o = myOrder(r); if (o.l("orderStatus") != 0L) throw Fail(500, "订单不是待付款状态")
        if (r.has("payType")) o.put("payType", r.l("payType"))
        s.obj("orderSn" to o.s("orderSn"), "payType" to o.l("payType"), "zeroStatus" to 0, "form" to payForm(o))
    }
    on("/goods/order/pageList") { r ->
        sweep(); s.page(byTimeDesc(s.all("orders").filter { it.l("uid") == r.uid && (!r.p.has("orderStatus") || it.l("orderStatus") == r.l("orderStatus")) }, "createMs").map(::order), r).also { it.add("list", it["records"]) }
    }
    on("/goods/order/getGoodsOrderInfo") { r -> sweep(); order(myOrder(r)) }
    on("/goods/order/cancelOrder") { r -> val o = myOrder(r); if (o.l("orderStatus") != 0L) throw Fail(500, "订单不可取消"); cancel(s, o, "用户取消订单"); null }
    on("/goods/order/confirmGoods") { r -> val o = myOrder(r); if (o.l("orderStatus") !in 1..2) throw Fail(500, "订单不可确认收货"); status(s, o, 3, "已确认收货"); null }
    on("/goods/order/getTraces") { r -> val o = myOrder(r); s.obj("shipper" to s.config.s("shipper"), "logisticNO" to "SF${o.s("orderSn")}", "state" to o.l("orderStatus"), "traces" to o.get("traces")) }
    on("/goods/buyer/afterSale/getReasonList") { s.obj("list" to s.config.get("refundReasons")) }
    on("/goods/buyer/afterSale/applyAfterSaleInfo") { r -> val (o, it) = item(r.s("orderItemSn"), r)
        it.copy().put("applyRefundNum", it.l("num")).put("applyRefundPrice", "%.2f".format(it.d("skuPrice") * it.l("num") * (o.d("payAmount") / o.d("goodsPrice").coerceAtLeast(0.01)))) }
    on("/goods/buyer/afterSale/getAfterSaleInfo") { r -> item(r.s("orderItemSn"), r).second }
    on("/goods/buyer/afterSale/applySave") { r ->
        val (o, it) = item(r.s("orderItemSn"), r)
        if (o.l("orderStatus") !in 1..3 || it.l("afterSaleStatus") == 1L) throw Fail(500, "该订单不可申请售后")
        if (r.l("num") !in 1..it.l("num") || r.d("applyRefundPrice") <= 0 || r.d("applyRefundPrice") > o.d("payAmount")) throw Fail(500, "退款数量或金额有误")
        val reason = s.config.getAsJsonArray("refundReasons").map { x -> x.asJsonObject }.firstOrNull { x -> x.s("id") == r.s("reason") } ?: throw Fail(500, "请选择退款原因")
        val ref = s.insert("refunds", s.obj("afterSaleId" to s.nextId().toString(), "uid" to r.uid, "orderSn" to o.s("orderSn"), "orderItemSn" to it.s("orderItemSn"), "createMs" to now()))
        it.put("afterSaleStatus", 1).put("serviceStatus", 1).put("applyRefundNum", r.l("num")).put("applyRefundPrice", r.s("applyRefundPrice")).put("reasonName", reason.s("name"))
            .put("problemDesc", r.s("problemDesc")).put("afterSaleImage", r.p.get("afterSaleImage"))
        it.add("afterSaleItemList", JsonArray().also { a -> arr(it, "afterSaleItemList").forEach(a::add); a.add(s.obj("id" to ref.s("id"), "afterSaleId" to ref.s("afterSaleId"), "approvalStatus" to "0",
            "approvalDesc" to "退款申请已提交，等待商家处理", "approvalTime" to "", "createTime" to date(now()), "delFlag" to 0)) })
        ref
    }
    on("/goods/buyer/afterSale/getAfterSalePageList") { r ->
        s.page(byTimeDesc(mine("refunds", r), "createMs").map { f ->
            val (o, it) = item(f.s("orderItemSn"), r)
            order(o).also { v -> v.put("orderItemList", listOf(it)); listOf("orderItemSn", "skuName", "goodsName", "goodsImage", "problemDesc", "reasonName", "num").forEach { k -> v.add(k, it[k]) } }
        }, r, "list")
    }

    // ---- posts (community) ----
    on("/community/community/saveCommunity") { r ->
        if (r.s("content").isBlank() && r.s("title").isBlank()) throw Fail(500, "请填写内容")
        val p = if (r.has("id")) s.all("posts").firstOrNull { it.l("id") == r.l("id") && it.l("uid") == r.uid } ?: throw Fail(500, "post not found")
            else s.insert("posts", s.obj("uid" to r.uid, "status" to 1, "createTime" to now(), "shareNum" to 0))
        r.p.entrySet().forEach { (k, v) -> if (k != "id") p.add(k, v) }
        if (!p.has("villageRange") || p.l("villageRange") == 0L) p.put("villageRange", r.me.l("villageId"))
        p.put("updateTime", now()); post(p, r.uid)
    }
    fun posts(r: Req, l: List<JsonObject>) = s.page(byTimeDesc(l.filter { (r.l("type") <= 0 || it.l("type") == r.l("type")) &&
        (r.l("rangeType") != 1L || it.l("villageRange") == r.l("villageRange")) && (r.l("rangeType") != 2L || it.l("rangeType") == 2L) }).map { post(it, r.uid) }, r)
    on("/community/community/listCommunity") { r -> posts(r, s.all("posts")) }
    on("/community/myCommunity/listMyCommunity") { r -> posts(r, mine("posts", r)) }
    on("/community/homePage/listHomePageCommunity") { r ->
        posts(r, s.all("posts").filter { !r.has("villageRange") || it.l("villageRange") == r.l("villageRange") || it.l("rangeType") == 2L })
            .also { it.put("imHotChatList", s.all("imHotChats").filter { c -> !r.has("villageRange") || c.l("villageId") == r.l("villageRange") }) }
    }
    on("/community/community/getCommunity") { r -> post(s.get("posts", "id", r.l("id"), "post"), r.uid) }
    on("/community/community/deleteCommunity") { r -> if (!s.all("posts").removeIf { it.l("id") == r.l("id") && it.l("uid") == r.uid }) throw Fail(500, "不能删除该帖子"); null }
    on("/community/myCommunity/getMyCommunity") { r ->
        s.obj("communityNumber" to mine("posts", r).size, "communityCommentNumber" to mine("comments", r).size, "communityActivityNumber" to mine("signUps", r).size,
            "topicNumber" to mine("posts", r).count { it.l("type") == 3L })
    }
    fun comment(c: JsonObject): JsonObject = c.copy().also { o ->
        val u = author(c.l("uid")); val ru = author(c.l("replyUid"))
        o.put("nickName", u.s("nickName")).put("headPicture", u.s("picture")).put("replyNickName", ru.s("nickName")).put("replyHeadPicture", ru.s("picture"))
        val subs = s.all("comments").filter { it.l("replyId") == c.l("id") }
        o.put("subCommunityCommentCount", subs.size).put("subCommunityComment", subs.lastOrNull()?.let(::comment))
    }
    on("/community/community/listCommunityComment") { r ->
        s.page(s.all("comments").filter { it.l("communityId") == r.l("communityId") && it.l("replyId") == r.l("replyId") }.sortedBy { it.l("createTime") }.map(::comment), r)
    }
    on("/community/community/saveCommunityComment") { r ->
        s.get("posts", "id", r.l("communityId"), "post"); if (r.s("content").isBlank()) throw Fail(500, "请输入评论内容")
        if (r.l("replyId") > 0) s.get("comments", "id", r.l("replyId"), "comment")
        comment(s.insert("comments", s.obj("uid" to r.uid, "communityId" to r.l("communityId"), "content" to r.s("content"), "replyId" to r.l("replyId"),
            "replyUid" to r.l("replyUid"), "status" to 1, "createTime" to now(), "updateTime" to now())))
    }
    on("/community/community/deleteCommunityComment") { r ->
        val c = s.get("comments", "id", r.l("id"), "comment"); if (c.l("uid") != r.uid) throw Fail(500, "不能删除他人的评论")
        s.all("comments").removeIf { it === c || it.l("replyId") == c.l("id") }; null
    }
    on("/community/community/saveCommunityShare") { r -> val p = s.get("posts", "id", r.l("communityId"), "post"); p.put("shareNum", p.l("shareNum") + 1); s.obj("shareNum" to p.l("shareNum")) }
    on("/community/community/saveCommunityLike") { r ->
        s.get("posts", "id", r.l("communityId"), "post")
        if (!s.all("likes").removeIf { it.l("communityId") == r.l("communityId") && it.l("uid") == r.uid })
            s.insert("likes", s.obj("uid" to r.uid, "communityId" to r.l("communityId"), "createTime" to now()))
        post(s.get("posts", "id", r.l("communityId"), "post"), r.uid).let { s.obj("likeNum" to it.l("likeNum"), "likeStatus" to it.l("likeStatus")) }
    }
    fun people(name: String, r: Req) = s.all(name).filter { it.l("communityId") == r.l("communityId") }
        .map { val u = author(it.l("uid")); it.copy().put("nickName", u.s("nickName")).put("headPicture", u.s("picture")).put("phone", u.s("phone")).put("updateTime", it.l("createTime")) }
    on("/community/community/listCommunityLike") { r -> s.page(people("likes", r).reversed(), r) }
    on("/community/community/listCommunityActivity") { r -> s.page(people("signUps", r), r) }
    on("/community/community/listCommunityAuction") { r ->
        val p = s.get("posts", "id", r.l("communityId"), "post")
        s.page(people("bids", r).sortedByDescending { it.d("price") }, r).put("auctionStatus", if (now() < p.l("endDate")) 1 else 2)
    }
    on("/community/community/saveCommunityActivity") { r ->
        val p = s.get("posts", "id", r.l("communityId"), "post")
        when {
            p.l("type") != 4L -> throw Fail(500, "该帖子不是活动")
            p.l("registrationDeadline") in 1 until now() -> throw Fail(500, "报名已截止")
            s.all("signUps").any { it.l("communityId") == p.l("id") && it.l("uid") == r.uid } -> throw Fail(500, "您已报名")
            p.l("peopleNumber") in 1..s.all("signUps").count { it.l("communityId") == p.l("id") }.toLong() -> throw Fail(500, "报名人数已满")
        }
        s.insert("signUps", s.obj("uid" to r.uid, "communityId" to p.l("id"), "status" to 1, "createTime" to now()))
    }
    on("/community/community/saveCommunityAuction") { r ->
        val p = s.get("posts", "id", r.l("communityId"), "post")
        val top = s.all("bids").filter { it.l("communityId") == p.l("id") }.maxOfOrNull { it.d("price") }
        val min = top?.let { it + p.d("incrementPrice") } ?: p.d("price")
        when {
            p.l("type") != 5L -> throw Fail(500, "该帖子不是拍卖")
            now() !in p.l("startDate")..p.l("endDate") -> throw Fail(500, "不在拍卖时间内")
            r.d("price") < min -> throw Fail(500, "出价不能低于 %.2f".format(min))
        }
        s.insert("bids", s.obj("uid" to r.uid, "communityId" to p.l("id"), "price" to "%.2f".format(r.d("price")), "createTime" to now()))
    }
    on("/community/report/saveReport") { r -> s.get("posts", "id", r.l("communityId"), "post"); s.insert("reports", r.p.copy().put("uid", r.uid).put("createTime", now())) }

    // ---- property: rooms, household audits, doors ----
    fun rooms(name: String, key: String, r: Req) = s.page(s.all(name).filter { !r.has(key) || it.s(key) == r.s(key) }, r).also { it.add("list", it["records"]) }
    on("/property/building/listBuilding") { r -> rooms("buildings", "villageId", r) }
    on("/property/floor/listFloor") { r -> rooms("floors", "buildingId", r) }
    on("/property/room/listRoom") { r -> rooms("rooms", "floorId", r) }
    fun audit(r: Req, a: JsonObject): JsonObject {
        val room = s.get("rooms", "id", r.s("roomId"), "room"); val floor = s.get("floors", "id", room.s("floorId"), "floor"); val b = s.get("buildings", "id", floor.s("buildingId"), "building")
        if (r.s("name").isBlank() || r.s("phone").isBlank()) throw Fail(500, "请填写姓名和电话")
        listOf("name", "phone", "householdType", "source").forEach { a.add(it, r.p[it]) }
        return a.put("roomId", room.s("id")).put("roomName", room.s("name")).put("floorId", floor.s("id")).put("floorName", floor.s("name"))
            .put("buildingId", b.s("id")).put("buildingName", b.s("name")).put("villageId", b.s("villageId")).put("auditStatus", 0).put("auditOpinion", "等待物业审核")
    }
    on("/property/householdAudit/listHouseholdAudit") { r -> s.page(mine("audits", r).filter { !r.has("villageId") || it.s("villageId") == r.s("villageId") }, r) }
    on("/property/householdAudit/saveHouseholdAudit") { r -> s.insert("audits", audit(r, s.obj("uid" to r.uid, "id" to s.nextId()))); "提交成功，等待物业审核" }
    on("/property/householdAudit/updateHouseholdAudit") { r -> audit(r, mine("audits", r).firstOrNull { it.l("id") == r.l("id") } ?: throw Fail(500, "room not found")) }
    on("/property/householdAudit/deleteHouseholdAudit") { r ->
        val ids = arr(r.p, "idList").map { it.asLong } + listOfNotNull(r.l("id").takeIf { it > 0 })
        s.all("audits").removeIf { it.l("uid") == r.uid && it.l("id") in ids }; null
    }
    on("/property/device/getDevice") { r ->
        val sorts = s.all("deviceSorts").filter { it.l("uid") == r.uid }.associate { it.l("deviceId") to it.l("sort") }
        s.page(s.all("devices").filter { it.l("villageId") == (r.l("villageId").takeIf { v -> v > 0 } ?: r.me.l("villageId")) }
            .map { d -> d.copy().put("sort", sorts[d.l("deviceId")] ?: d.l("id")).put("uid", r.uid).put("villageName", s.find("villages", "id", d.l("villageId"))?.s("name") ?: "") }
            .sortedBy { it.l("sort") }, r)
    }
    on("/property/device/updateDeviceSort") { r ->
        arr(r.p, "userDeviceList").map { it.asJsonObject }.forEach { e ->
            s.all("deviceSorts").removeIf { it.l("uid") == r.uid && it.l("deviceId") == e.l("deviceId") }
            s.insert("deviceSorts", s.obj("uid" to r.uid, "deviceId" to e.l("deviceId"), "sort" to e.l("sort")))
        }; null
    }
    on("/property/device/openDoor") { r ->
        val d = s.get("devices", "deviceId", r.l("deviceId"), "device"); if (d.l("villageId") != r.me.l("villageId")) throw Fail(500, "无权开启该门禁")
        s.insert("doorLogs", s.obj("uid" to r.uid, "deviceId" to d.l("deviceId"), "createTime" to now()))
    }

    // ---- attendance clock-in (paths of the second API interface's clock calls) ----
    fun rule(type: Long) = s.all("clockRules").first { it.l("type") == type }.copy().also { it.put("uid", 0).put("createTime", 0).put("updateTime", 0) }
    fun day(r: Req) = Calendar.getInstance().apply { timeInMillis = if (r.l("clockInDate") > 0) r.l("clockInDate") else now(); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    fun clocks(r: Req) = mine("clockIns", r).filter { it.l("type") == (r.l("type").takeIf { t -> t > 0 } ?: 1) && it.l("clockInDate") == day(r) }
    on("/property/clockIn/getClockRuleInfo") { _ -> s.obj("innerList" to s.obj("detail" to rule(1)), "outdoorsList" to s.obj("detail" to rule(2)), "clock" to rule(1), "outClock" to rule(2)) }
    on("/property/clockIn/getActivityBannerList") { r -> s.obj("records" to banners(r, r.l("type").takeIf { it > 0 } ?: 11).map { s.obj("detail" to it) }) }
    on("/property/clockIn/getSignRecord") { r -> val l = clocks(r); s.obj("startClockIn" to l.firstOrNull { it.s("clockInFlag") == "start" }, "endClockIn" to l.lastOrNull { it.s("clockInFlag") == "end" }) }
    on("/property/clockIn/getOutSideRecord") { r -> s.obj("list" to clocks(r)) }
    on("/property/clockIn/commitClock") { r ->
        val c = s.decrypt(r); val type = c.l("type").takeIf { it > 0 } ?: 1; val rl = rule(type); val t = now()
        val wifi = rl.l("wifiSwitch") == 1L && arr(rl, "clockInBaseWifiList").any { it.asJsonObject.s("name") == c.s("wifiName") }
        val dy = (c.d("latitude") - rl.d("latitude")) * 111_000; val dx = (c.d("longitude") - rl.d("longitude")) * 111_000 * Math.cos(Math.toRadians(rl.d("latitude")))
        val near = rl.l("locationSwitch") == 1L && rl.s("latitude").isNotEmpty() && dx * dx + dy * dy < 500.0 * 500.0
        if (type == 1L && !wifi && !near || type == 2L && c.s("name").isBlank()) throw Fail(500, "不在打卡范围内")
        val q = Req(s.obj("type" to type), emptyList(), r.user, s); val today = clocks(q)
        val start = today.none { it.s("clockInFlag") == "start" }
        fun at(hm: String) = day(q) + (hm.substringBefore(':').toLongOrNull() ?: 0) * 3_600_000 + (hm.substringAfter(':').toLongOrNull() ?: 0) * 60_000
        val late = if (start) t > at(rl.s("startTime")) else t < at(rl.s("endTime"))
        val pic = if (c.has("picture") || r.has("picture")) s.store("face", Part("picture", "face.jpg", java.util.Base64.getMimeDecoder().decode(r.s("picture").ifEmpty { c.s("picture") }))) else ""
        if (!start) s.all("clockIns").removeIf { it.l("uid") == r.uid && it.l("type") == type && it.l("clockInDate") == day(q) && it.s("clockInFlag") == "end" }
        val rec = s.insert("clockIns", s.obj("uid" to r.uid, "baseId" to rl.l("id"), "type" to type, "clockInDate" to day(q), "clockInFlag" to if (start) "start" else "end",
            "clockInStatus" to if (late) 2 else 1, "clockInTime" to date(t).substring(11, 16), "clockInTimeContent" to date(t), "createTime" to date(t), "updateTime" to date(t),
            "device" to c.s("device"), "wifiName" to c.s("wifiName"), "latitude" to c.s("latitude"), "longitude" to c.s("longitude"), "name" to c.s("name"), "poiName" to c.s("poiName"),
            "picture" to pic, "startTimeDate" to at(rl.s("startTime")), "endTimeDate" to at(rl.s("endTime")), "startTimeDateContent" to rl.s("startTime"), "endTimeDateContent" to rl.s("endTime")))
        s.obj("clockDateAndTime" to rec.s("clockInTimeContent"))
    }
    return m
}

/** The lines of an order request: group-buy "skuList" ({skuId|promotionGoodsId, num}) or one goods "skuId" + "goodsNum". */
private fun lines(s: StubServer, r: Req): List<JsonObject> {
    val g = s.find("groupBuys", "id", r.s("promotionId"))
    val req = r.p.get("skuList")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
        ?: if (r.has("skuId")) listOf(s.obj("skuId" to r.s("skuId"), "num" to r.l("goodsNum").coerceAtLeast(1))) else emptyList()
    return req.map { q ->
        val key = q.s("promotionGoodsId").ifEmpty { q.s("skuId") }
        if (g != null) {
            val sku = g.getAsJsonArray("skus").map { it.asJsonObject }.firstOrNull { it.s("id") == key || it.s("skuId") == key } ?: throw Fail(500, "sku not found")
            val goods = s.get("goods", "id", g.s("goodsId"), "goods")
            s.obj("skuId" to sku.s("id"), "goodsId" to goods.s("id"), "goodsName" to goods.s("goodsName"), "skuName" to sku.s("skuName"), "skuPrice" to sku.d("discountPrice"),
                "originalPrice" to sku.d("price"), "num" to q.l("num"), "stock" to sku.l("quantity"), "promotionId" to g.s("id"), "promotionType" to "PINTUAN",
                "skuImage" to "${s.url}/img/groupbuy-${goods.s("id")}.png", "goodsImage" to "${s.url}/img/groupbuy-${goods.s("id")}.png", "storeName" to goods.s("storeName"))
        } else {
            val goods = s.all("goods").firstOrNull { it.getAsJsonArray("skuList").any { k -> k.asJsonObject.s("id") == key } } ?: throw Fail(500, "sku not found")
            val sku = goods.getAsJsonArray("skuList").map { it.asJsonObject }.first { it.s("id") == key }
            s.obj("skuId" to key, "goodsId" to goods.s("id"), "goodsName" to goods.s("goodsName"), "skuName" to sku.s("skuName"),
                "skuPrice" to (sku.d("discountPrice").takeIf { it > 0 } ?: sku.d("price")), "originalPrice" to sku.d("price"), "num" to q.l("num"), "stock" to sku.l("quantity"),
                "skuImage" to "${s.url}/img/goods-${goods.s("id")}.png", "goodsImage" to "${s.url}/img/goods-${goods.s("id")}.png", "storeName" to goods.s("storeName"))
        }
    }
}

/** Takes (sign -1) or gives back (+1) the order's quantities from the SKUs' stock. */
private fun stock(s: StubServer, o: JsonObject, sign: Int) = o.getAsJsonArray("orderItemList").map { it.asJsonObject }.forEach { i ->
    val skus = s.find("groupBuys", "id", o.s("promotionId"))?.getAsJsonArray("skus") ?: s.find("goods", "id", i.s("goodsId"))?.getAsJsonArray("skuList")
    skus?.map { it.asJsonObject }?.firstOrNull { it.s("id") == i.s("skuId") }?.let { it.put("quantity", it.l("quantity") + sign * i.l("num")) }
}

private fun status(s: StubServer, o: JsonObject, to: Int, what: String) {
    o.put("orderStatus", to)
    if (to == 1) o.put("payTime", date(now()))
    o.getAsJsonArray("traces").add(s.obj("acceptTime" to date(now()), "acceptStation" to what, "action" to to.toString()))
}

private fun cancel(s: StubServer, o: JsonObject, why: String) {
    status(s, o, 4, why); stock(s, o, 1)
    s.all("userCoupons").firstOrNull { it.l("uid") == o.l("uid") && it.s("couponId") == o.s("couponId") && it.s("memberCouponStatus") == "USED" }?.put("memberCouponStatus", "NEW")
}
