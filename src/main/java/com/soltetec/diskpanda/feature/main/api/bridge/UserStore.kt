package com.soltetec.diskpanda.feature.main.api.bridge

import kotlinx.coroutines.flow.b3
import kotlinx.coroutines.flow.j_2

/**
 * 用户页状态模型输出
 */
interface UserStore {
    /**
     * Output of the user page state model, with the same member list as UserHostPort.
     */
    val uiState: b3<UserState>
    val newNoticeData: b3<UserNoticeDto?>
    val actions: b3<UserStoreAction>
    val followerUserList: b3<List<FollowerUser>>
    val loading: j_2<Boolean>
    val resources: UserTabResources
    suspend fun refreshUserInfo()
    fun showLoginSuccess()
    /**
     * Callers read success or failure from the returned Result.
     */
    suspend fun codeLogin(code: String): Result<Unit>
}
