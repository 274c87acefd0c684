/*
 * Defines the user page's state output with the same members as UserHostPort: state flows for UI,
 * notices, entries, followers and loading, plus user refresh, login-success and code-login calls.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import kotlinx.coroutines.flow.StateFlow

/**
 * 用户页状态模型输出
 */
interface UserStore {
    val uiState: StateFlow<UserTabUiState>
    val newNoticeData: StateFlow<UserNoticeDto>
    val actions: StateFlow<List<UserFunctionItemDto>>
    val followerUserList: StateFlow<List<UserFollowerDto>>
    val loading: StateFlow<Boolean>
    val resources: UserTabResources
    suspend fun refreshUserInfo()
    fun showLoginSuccess()
    suspend fun codeLogin(code: String): Result<Unit>
}
