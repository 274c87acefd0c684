/*
 * Read-side contract for the current user's profile: a nullable StateFlow, a VIP check, load and
 * reload triggers, the current value and the original uid. observeUserInfo defaults to returning
 * that StateFlow itself.
 */
package com.soltetec.diskpanda.core.data.account

import com.soltetec.diskpanda.core.model.UserInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * 读取当前用户资料的入口。
 */
interface UserProfileStore {
    /** 当前用户资料的状态流，值可能为 null。 */
    val userInfo: StateFlow<UserInfoModel?>

    /** 当前用户是否为 VIP。 */
    fun isVip(): Boolean

    fun loadUserInfo()

    fun reloadUserInfo()

    fun currentUserInfo(): UserInfoModel?

    fun observeUserInfo(): Flow<UserInfoModel?> = userInfo

    fun originalUid(): String?
}
