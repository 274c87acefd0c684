/*
 * Keeps the signed-in user in memory and exposes the ids, timezone, login and VIP state derived
 * from it. The companion userInfo getter compares the account store's in-memory user by identity.
 * When that user differs from the last one seen, the getter replaces the held model with a JSON
 * copy, so a value set here lasts only until the store holds another object. The update methods
 * change the held model, save its JSON under USER_DATA in preferences and push it to
 * UserInfoLiveData. loadUserInfo and getUserInfoData fetch the user from the API and hand the
 * result to updateUserInfo.
 */
package com.soltetec.diskpanda.utils.helper

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.data.account.UserLocalProfileWriterImpl
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.core.model.BbsInfo
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.model.UserInfoResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.RxUtils
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserDataHelper private constructor() {

    val userInfo: UserInfoModel?
        get() = Companion.userInfo

    /**
     * Empty string when no user is held or uid_v2 is null.
     */
    val uid: String
        get() = if (Companion.userInfo != null) {
            if (Companion.userInfo!!.uid_v2!=null) {
                Companion.userInfo!!.uid_v2!!
            } else {
                ""
            }
        } else {
            ""
        }

    /**
     * Like uid but read from uid_org; the offline-file queries scope their rows by this value.
     */
    val oriUid: String
        get() = if (Companion.userInfo != null) {
                Companion.userInfo!!.uid_org?:""
        } else {
            ""
        }

    val bBsInfo: BbsInfo?
        get() {
            val json = "{\"add_time\":1598512420,\"auth\":\"AUTH_PLACEHOLDER\",\"authkey\":\"AUTHKEY_PLACEHOLDER\",\"author\":\"sample_member\",\"avatar\":\"https://avatar.example/avatar.php?uid=11&size=middle\",\"bbs_uid\":\"11\",\"formhash\":\"FORMHASH_PLACEHOLDER\",\"id\":\"14451\",\"uid\":\"14710508\"}"
            return JSON.parseObject(json, BbsInfo::class.java)
        }

    /**
     * Caches the device default zone id on first read, then prefers a non-blank user timezone;
     * e.g. a user timezone of "" with a device zone of "Europe/Berlin" returns "Europe/Berlin".
     */
    val timezone: String
        get() {
            if (timeZone.isBlank()) {
                timeZone = java.util.TimeZone.getDefault().id
            }
            return if (Companion.userInfo?.timezone.isNullOrBlank()) {
                timeZone
            } else {
                Companion.userInfo?.timezone?:timeZone
            }
        }

    /**
     * Clears the saved JSON and the held model, but the getter copies a user in again once the
     * account store holds a different object.
     */
    fun deleteUserInfo() {
        SPStaticUtils.remove(USER_DATA)
        Companion.userInfo = null
        UserInfoLiveData.get().postValue(Companion.userInfo)
    }

    val isLogin: Boolean
        get() = Companion.userInfo != null

    val isVip: Boolean
        get() = Companion.userInfo != null && Companion.userInfo!!.is_vip == 1

    // The method forms of the properties above, for callers that use them.
    @JvmName("getUserInfoFromMethod")
    fun getUserInfo(): UserInfoModel? = userInfo

    @JvmName("getUidFromMethod")
    fun getUid(): String = uid

    @JvmName("getOriUidFromMethod")
    fun getOriUid(): String = oriUid

    @JvmName("getTimezoneFromMethod")
    fun getTimezone(): String = timezone

    fun getTimeZone(): String = timezone

    @JvmName("isLoginFromMethod")
    fun isLogin(): Boolean = isLogin

    @JvmName("isVipFromMethod")
    fun isVip(): Boolean = isVip

    /**
     * Base URL of the backend that serves the user's files, without a trailing "/"; callers append
     * the path, e.g. "/subtitle/<file name>".
     */
    fun getRemoteUrl(): String = com.soltetec.diskpanda.http.API.baseUrl()

    fun updateUserInfo(userInfo: UserInfoModel?) {
        if (userInfo != null) {
            // A new model with the same uid_org keeps the mainAccount flag of the current main
            // account; a different uid_org leaves the flag as received.
            if (Companion.userInfo != null && Companion.userInfo!!.mainAccount == true) {
                if (Companion.userInfo!!.uid_org == userInfo.uid_org) {
                    userInfo.mainAccount = true
                }
            }

            // Keeps the earlier uid_v2 when the response omits it, so uid stays non-empty across
            // refreshes.
            if (userInfo.uid_v2 == null && !Companion.userInfo?.uid_v2.isNullOrBlank()) {
                userInfo.uid_v2 = Companion.userInfo?.uid_v2
            }
            // postValue delivers the model to observers later on the main thread; the JSON is then
            // saved both to UserInfoJsonHelper, keyed by uid_org, and to preferences.
            UserInfoLiveData.get().postValue(userInfo)
            val json = JSON.toJSONString(userInfo)
            UserInfoJsonHelper.instance.updateUserJson(json, userInfo.uid_org)
            SPStaticUtils.put(USER_DATA, json)
            Companion.userInfo = userInfo
        }
    }

    /**
     * Sets username and nickname to the same value; it uses LiveData.setValue, so it has to be
     * called on the main thread.
     */
    fun updateNickname(nickname: String?) {
        if (Companion.userInfo != null) {
            Companion.userInfo!!.username = nickname
            if (Companion.userInfo != null) {
                Companion.userInfo!!.nickname = nickname
            }
            val json = JSON.toJSONString(Companion.userInfo)
            SPStaticUtils.put(USER_DATA, json)
            UserInfoLiveData.get().value = (Companion.userInfo)!!
        }
    }

    fun updateTimeZone(timeZone: String?) {
        if (Companion.userInfo != null) {
            Companion.userInfo!!.timezone = timeZone
            val json = JSON.toJSONString(Companion.userInfo)
            SPStaticUtils.put(USER_DATA, json)
            // Observers get a fresh copy parsed from the saved JSON rather than the held object.
            val userModel = JSON.parseObject(json, UserInfoModel::class.java)
            UserInfoLiveData.get().value = userModel
        }
    }


    fun updateAvatar(avatar: String?) {
        if (Companion.userInfo != null) {
            // Bumps avatarVersion and appends it as a query, e.g. avatar "a.png" with version 2
            // becomes "a.png?version=3", so each update yields a URL different from the last.
            Companion.userInfo!!.avatarVersion = Companion.userInfo!!.avatarVersion + 1
            if (Companion.userInfo != null) {
                Companion.userInfo!!.avatar =
                    avatar + "?version=" + Companion.userInfo!!.avatarVersion
            }
            val json = JSON.toJSONString(Companion.userInfo)
            SPStaticUtils.put(USER_DATA, json)
            UserInfoLiveData.get().value = (Companion.userInfo)!!
        }
    }

    /**
     * Errors are only logged; on success the response's info goes through updateUserInfo, with
     * threading left to RxUtils.rxSchedulerHelper.
     */
    fun loadUserInfo() {
        Api.userInfo().request()
            .compose(RxUtils.rxTranslate2Bean(UserInfoResponse::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
            { it: Throwable ->
                LogUtils.logD(it.message)
            }, onSuccess = {
                updateUserInfo(it.info)
            })
    }

    companion object {
        private var ourInstance: UserDataHelper? = null
        /**
         * Last store object seen; it is compared with !==, so changes made inside that same object
         * do not trigger a new copy.
         */
        private var storeUser: com.soltetec.diskpanda.core.model.UserInfoModel? = null
        // This version's login keeps the signed-in user in its account store (UserLocalProfileWriterImpl), not under
        // USER_DATA: the user read here is that store's, copied again whenever the store holds another one.
        private var userInfo: UserInfoModel? = null
            get() {
                val current = UserLocalProfileWriterImpl.peekInMemoryUser()
                if (current !== storeUser) {
                    storeUser = current
                    // Converts the store's core.model.UserInfoModel into this package's model by a
                    // JSON round trip; a null store user makes this null, which reads as logged
                    // out.
                    field = current?.let { JSON.parseObject(JSON.toJSONString(it), UserInfoModel::class.java) }
                }
                return field
            }
        private const val USER_DATA = "user_data"

        private var timeZone: String = ""

        /**
         * On the first read, saved JSON is loaded from preferences and "?version=N" is appended to
         * a non-null avatar that lacks one. An empty string leaves the user logged out.
         */
        @JvmStatic
        val instance: UserDataHelper
            get() {
                if (ourInstance == null) {
                    val json = SPStaticUtils.getString(USER_DATA, "")
                    if (json.isNotEmpty()) {
                        userInfo = JSON.parseObject(json, UserInfoModel::class.java)
                        // This read goes through the getter: if the account store holds a user not
                        // seen yet, its copy replaces the JSON just parsed.
                        if (userInfo != null) {
                            userInfo!!.avatar?.takeIf { !it.contains("?version=") }?.let { avatar ->
                                userInfo!!.avatar = avatar + "?version=" + userInfo!!.avatarVersion
                            }
                        }
                    }
                    ourInstance = UserDataHelper()
                }
                return ourInstance!!
            }

        /** The same object as [instance], for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): UserDataHelper = instance

        /** The timezone of [instance], for callers that read it from the class. */
        fun getTimeZone(): String = instance.timezone
    }


    /**
     * Same as loadUserInfo, but it subscribes on the io scheduler and observes on the Android main
     * thread explicitly.
     */
    fun getUserInfoData() {
        Api.userInfo().request()
            .compose(RxUtils.rxTranslate2Bean(UserInfoResponse::class.java))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeTo(
            onError = { errors ->
                logD(errors.message)
            }, onSuccess = {
                updateUserInfo(it.info)
            })
    }
}
