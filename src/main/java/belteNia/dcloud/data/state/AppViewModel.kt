/*
 * Holds app-wide session state for the UI: login flag, the current user, the unread push count,
 * the bound community, like and comment refresh state, and location and Wi-Fi values. Its methods
 * build a parameter map, call the API service through request, and report results by emitting to
 * StateFlows, posting to LiveData or setting Compose state. The mUserInfo getter ties these
 * together: while MainActivity is on the stack, reading it fills the user from the "user_info"
 * cache or starts getUserInfo. updateUserInfo writes the cache back.
 */
package belteNia.dcloud.data.state

import android.content.Intent
import com.base.jetpackmvvm.ext.request
import android.os.Build
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activities.ActivityStack
import app.network.ApiServiceHolder
import app.startup.ViewModels
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.CityCommunityDetailEntity
import belteNia.dcloud.data.bean.CommentListUpdateEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.call.LikeRequestStatus
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.MainActivity
import storage.ParkStore
import storage.SysStore
import logging.Logger2
import util.ToastUtils
import belteNia.dcloud.R

class AppViewModel : BaseViewModel() {
    val mLoginStatus: MutableStateFlow<Boolean> = MutableStateFlow(false) //登录状态

    val mBindCommunitySuccess: MutableStateFlow<Boolean> =
        MutableStateFlow(false) //绑定社区结果

    val mReFreshAllData: MutableLiveData<Boolean> = MutableLiveData(false) //用户刷新所有数据

    var mJPushNum = mutableStateOf(0) //极光未读消息数

    val mCommunityListIndex: MutableLiveData<Int> = MutableLiveData(0) //社区列表index

    /**
     * Counts getUserInfo calls started by the mUserInfo getter, whether the cache is empty or
     * fails to parse. Nothing here resets it, so one instance makes at most three such requests.
     */
    private var refreshUserCount: Int = 0

    // 在MainActivity存在时，内存中没有有效用户信息则从本地缓存读取，缓存也没有则重新请求（最多3次）
    val mUserInfo: MutableLiveData<UserInfo> = MutableLiveData()
        get() {
            // Outside MainActivity the getter returns the LiveData as it is, with no cache read or
            // request. Reads inside this class also go through this getter, so updateUserInfo and
            // getImUserSign can trigger it too.
            if (ActivityStack.containsActivity(MainActivity::class.java)) {
                // A uid of 0 counts as no user, so an object with uid 0 still leads to the cache
                // or a request.
                if (field.value != null && field.value!!.uid != 0L) {
                    return field
                }
                val userInfoStr = ParkStore.getString("user_info")
                if (userInfoStr.isNullOrBlank()) {
                    if (refreshUserCount < 3) {
                        // getUserInfo only starts the request, and the unchanged field is returned
                        // at once. The fetched user reaches observers later.
                        getUserInfo()
                        refreshUserCount++
                    }
                    return field
                }
                return try {
                    val userInfo = try {
                        Gson().fromJson<UserInfo>(
                            userInfoStr,
                            object : TypeToken<UserInfo>() {}.type
                        )
                    } catch (e: Exception) {
                        // A cache entry that fails to parse is handled below by asking the server again.
                        throw e
                    }
                    // A cache hit is stored in the backing field, which is returned, so observers and
                    // writes reach it. Off the main thread it is posted, and a holder with the cached
                    // user is returned for this read. It does not trigger getUserInfo.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        field.value = userInfo
                        field
                    } else {
                        field.postValue(userInfo)
                        MutableLiveData<UserInfo>(userInfo)
                    }
                } catch (e: Exception) {
                    // The cache entry that failed to parse is left in storage, so each later read
                    // parses it again until the three requests are used up.
                    if (refreshUserCount < 3) {
                        getUserInfo()
                        refreshUserCount++
                    }
                    field
                }
            }
            return field
        }

    var mGetUserInfoFail: MutableStateFlow<Int> =
        MutableStateFlow(-1) //获取用户信息失败状态

    val mConversationMap: MutableMap<String, Int> = mutableMapOf()

    val mLikeRequestStatus: MutableStateFlow<LikeRequestStatus> =
        MutableStateFlow(LikeRequestStatus()) //点赞接口加载状态

    val mCommentListRefreshState: MutableLiveData<CommentListUpdateEntity> =
        MutableLiveData(
            CommentListUpdateEntity()
        ) // 评论刷新状态

    val mWifiName = mutableStateOf("") //wifiName

    val mLatLng = mutableStateOf(LatLng(0.0, 0.0)) //定位经纬度

    val mLocationCityData = mutableStateOf<AMapLocation?>(null) //定位地址


    /**
     * 登录状态
     */
    fun loginStatus() {
        // The value comes from local storage, not the server. Because a StateFlow ignores a value
        // equal to its current one, emitting the same flag twice does not notify collectors again.
        val mIsLogin = ParkStore.getBoolean(
            "is_login",
            false
        )
        viewModelScope.launch {
            mLoginStatus.emit(mIsLogin)
        }
    }


    /**
     * set token expire
     */
    fun setTokenExpired() {
        Logger2.log("token expired")
        // If no activity is on the stack, the safe call skips the navigation and only the log line
        // remains.
        ActivityStack.getTopActivity()
            ?.startActivity(Intent(ActivityStack.getTopActivity(), ChoiceCityActivity::class.java))
    }

    /**
     * 通知消息已读
     */
    fun notificationRead(msgId: Long) {
        // An id of 0 is treated as "no message", and no request is sent.
        if (msgId == 0L) return
        var params = hashMapOf<Any, Any>(
            "id" to msgId,
            "readStatus" to 2
        )

        // The uid is added only when a user is loaded. Otherwise the request goes out with just id
        // and readStatus.
        ViewModels.appViewModel.mUserInfo.value?.let { userInfo ->
            params["uid"] = userInfo.uid
        }
        request(block = {
            ApiServiceHolder.getService()
                .updatePushMessage(
                    params
                )
        }, success = {
            Logger2.log(
                "msg read success"
            )
            mJPushNum.value = it.jiguangPushNumber
        }, error = {
            Logger2.log(
                "msg read fail"
            )
        }
        )

    }

    /**
     * 设置社区绑定状态
     */
    fun setBindCommunity(community: CityCommunityDetailEntity) {
        val params = hashMapOf<Any, Any>()
        // Only the community id is sent. The community object itself goes to the success handler,
        // and the failure path shows a toast before its emitter runs.
        params["villageId"] = community.id
        request(block = {
            ApiServiceHolder.getService()
                .saveUserVillage(
                    params
                )
        }, success = {
            viewModelScope.launch { BindCommunityCoroutine(this@AppViewModel, community)() }
        }, error = {
            ToastUtils.show(
                BaseApp.mContext.getString(
                    R.string.bind_community_failed
                )
            )
            //失败 通知状态变更
            viewModelScope.launch { BindCommunityFailureEmitter(this@AppViewModel)() }

        })
    }

    /**
     * 社区切换
     */
    fun updateCommunityListIndex(index: Int) {
        viewModelScope.launch {
            mCommunityListIndex.postValue(index)
        }
    }

    /**
     * 获取IM用户签名
     */
    fun getImUserSign() {
        val params = hashMapOf<Any, Any>()
        app.startup.CurrentUser.userInfo()?.let { userInfo ->
            params["uid"] = userInfo.uid
        }
        request(block = {
            ApiServiceHolder.getService()
                .getImUserSig(
                    params
                )
        }, success = {
            when (it) {
                is String -> {
                    Logger2.log(
                        "----->Sign:$it"
                    )
                    // The signature is set on the in-memory user only. It is neither posted to
                    // observers nor written to the "user_info" cache, and results that are not a
                    // String are dropped.
                    mUserInfo.value?.apply { txCloudUserSig = it }
                }

                else -> {

                }
            }
        }, error = {
            ToastUtils.show(
                it.message ?: ""
            )
        }
        )

    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // Both outcomes are handled on viewModelScope. The success path passes the response to
        // updateUserInfo, and failure is reported through getUserInfoFailEmitter.
        request(block = {
            ApiServiceHolder.getService()
                .getUserInfo()
        }, success = {
            viewModelScope.launch { updateUserInfo(it) }
        }, error = {
            Logger2.log(
                "----->get user info fail"
            )
            viewModelScope.launch { getUserInfoFailEmitter() }
        }
        )

    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(
        nickname: String = "",
        gender: String = "",
        birthday: Long = 0L,
        header: String = "",
        isBirthDay: Boolean = false
    ) {
        viewModelScope.launch {
            // Blank strings mean "leave unchanged", so a field cannot be cleared to blank through
            // this method. Birthday uses the isBirthDay flag instead, because 0L may be a real
            // value.
            if (nickname.isNotBlank()) {
                mUserInfo.value?.nickName = nickname
            }
            if (header.isNotBlank()) {
                mUserInfo.value?.picture = header
            }
            if (gender.isNotBlank()) {
                mUserInfo.value?.sex = gender
            }
            if (isBirthDay) {
                mUserInfo.value?.birth = birthday
            }

            // The fields are changed in place on the same object, so it is posted again to make
            // observers see the edits.
            mUserInfo.postValue(mUserInfo.value)
            ParkStore.putString(
                "user_info",
                try {
                    // If serialization fails, an empty string is stored. The next getter read then
                    // sees a blank cache and requests the user again.
                    Gson().toJson(mUserInfo.value)
                } catch (e: Exception) {
                    ""
                }
            )
        }


    }

    /**
     * like
     */
    fun like(currentLikeStatus: Int, communityId: Long, likeNum: Int, dealCommunityId: Int) {
        val params = hashMapOf<Any, Any>()

        app.startup.CurrentUser.userInfo()?.let { userInfo ->
            params["uid"] = userInfo.uid
        }
        // The like count and status are not worked out here. The caller's values go to the server,
        // and on both success and failure they are passed to the matching emitter together with
        // dealCommunityId.
        params["communityId"] = communityId
        params["likeNum"] = likeNum

        request(block = {
            ApiServiceHolder.getService()
                .saveCommunityLike(
                    params
                )
        }, success = {
            viewModelScope.launch { likeStatusEmitter(likeNum, communityId, currentLikeStatus, dealCommunityId) }
        }, error = {
            viewModelScope.launch { unlikeStatusEmitter(likeNum, communityId, currentLikeStatus, dealCommunityId) }
            ToastUtils.show(
                it.message ?: ""
            )

        }
        )

    }

    /**
     * CommunityShare
     */
    fun communityShare(communityId: Long, shareNum: Int) {
        // Only the community id is sent. shareNum is used only by the notifier after success.
        val params = hashMapOf<Any, Any>(
            "communityId" to communityId
        )
        request(block = {
                ApiServiceHolder.getService()
                    .saveCommunityShare(
                        params
                    )
            }, success = {
                viewModelScope.launch {

                    ShareEventNotifier(
                        communityId, shareNum
                    ).publish()
                }
                Logger2.log("----->shared success")

            }, error = {
                Logger2.log("----->shared fail")
            }
        )
    }

    /**
     * imAddGroup
     */
    fun intoImAddGroup(groupId: String) {
        val params = hashMapOf<Any, Any>(
            "groupId" to groupId
        )
        // On success nothing is done. Only a failure is shown to the user.
        request(block = {
            ApiServiceHolder.getService()
                .addGroupMember(
                    params
                )
        }, success = {

        }, error = {
            ToastUtils.show(
                it.message ?: ""
            )
        }
        )
    }

    /**
     * im user info sync to server
     */
    fun syncImUserInfo() {
        // imStatus 1 is sent with no user id. Both outcomes are ignored.
        val params = hashMapOf<Any, Any>(
            "imStatus" to 1
        )
        request(block = {
            ApiServiceHolder.getService()
                .setImPortrait(
                    params
                )
        }, success = {

        }, error = {
        }
        )
    }

    /**
     * 获取机型
     */
    fun getDevice(): String {
        // For example, a model "X1" on API 33 gives "X1 Android 33".
        return Build.MODEL + " " + "Android ${Build.VERSION.SDK_INT}"
    }

    /**
     * 清空用户信息
     */
    fun clearUseInfo() {
        viewModelScope.launch {
            // The user is replaced in memory only, and the "user_info" cache is left as it is.
            mUserInfo.value = UserInfo()

            // The push alias is deleted only once the privacy policy flag is set. Sequence 0 is
            // passed as the request number.
            if (SysStore.getBoolean(
                    "privacy_policy_status",
                    false
                )
            ) {
                JPushInterface.deleteAlias(
                    App.ContextHolder.getContext(),
                    0
                )
            }
            mJPushNum.value = 0

        }
    }

    /**
     * get notification
     */
    fun getNotificationNum() {
        val params = hashMapOf<Any, Any>()
        app.startup.CurrentUser.userInfo()?.let { userInfo ->
            params["uid"] = userInfo.uid
        }
        request(block = {
            ApiServiceHolder.getService()
                .getPushUnreadCount(
                    params
                )
        }, success = {
            mJPushNum.value = it.jiguangPushNumber
            Logger2.log("notification num $it")
        }, error = {
            Logger2.log("notification num fail")
        }
        )

    }

    /**
     * 通知评论列表刷新
     */
    fun notifyCommentListRefresh(selectIndex: Int, isRefresh: Boolean) {
        // A new entity is posted each time, so observers are told even when the index and flag
        // repeat.
        viewModelScope.launch { mCommentListRefreshState.postValue(CommentListUpdateEntity(selectIndex, isRefresh)) }
    }

    /**
     * 重置bind Community状态
     */
    fun resetBindCommunityStatus() {
        viewModelScope.launch {
            // Resetting to false lets a later true be emitted as a change. A StateFlow that
            // already holds true would not notify again.
            mBindCommunitySuccess.emit(false)
        }
    }

    /**
     * 重置获取用户信息状态
     */
    fun resetGetUserInfoStatus() {
        viewModelScope.launch {
            // -1 is the starting value of mGetUserInfoFail. Restoring it makes the next failure a
            // fresh emission, even if its value is the same as the last one.
            mGetUserInfoFail.emit(-1)
        }
    }

}
