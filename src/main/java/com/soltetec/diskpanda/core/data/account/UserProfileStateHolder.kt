/*
 * Holds the latest user profile for the process in a StateFlow that starts as null. bootstrap
 * writes only while the value is still null. setUserInfo always replaces the value with
 * user.snapshot(), and null stays null. The static syncFromLegacy forwards to the most recently
 * created instance and does nothing before any instance exists.
 */
package com.soltetec.diskpanda.core.data.account

import com.soltetec.diskpanda.core.model.UserInfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 在应用进程内持有最新一份用户资料。
 */
@Singleton
class UserProfileStateHolder @Inject constructor() {
    private val _userInfo = MutableStateFlow<UserInfoModel?>(null)
    val userInfo: StateFlow<UserInfoModel?> = _userInfo.asStateFlow()

    init {
        // 记录最近创建的实例，供 syncFromLegacy 使用。
        legacyBridge = this
    }

    /** 仅在当前值为空时写入初始值。 */
    fun bootstrap(initial: UserInfoModel?) {
        if (_userInfo.value == null) {
            _userInfo.value = initial
        }
    }

    /** 保存用户资料的快照。 */
    fun setUserInfo(user: UserInfoModel?) {
        _userInfo.value = user?.snapshot()
    }

    companion object {
        @Volatile
        private var legacyBridge: UserProfileStateHolder? = null

        /** 把用户资料转给最近创建的实例（若有）。 */
        @JvmStatic
        fun syncFromLegacy(user: UserInfoModel?) {
            legacyBridge?.setUserInfo(user)
        }
    }
}
