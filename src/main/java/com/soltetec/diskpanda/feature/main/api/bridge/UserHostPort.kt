/*
 * Declares the host's contract for the user tab: UI state, notice flags, function entries,
 * followers and loading as state flows, plus refresh and login calls.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import kotlinx.coroutines.flow.StateFlow

interface UserHostPort {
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
