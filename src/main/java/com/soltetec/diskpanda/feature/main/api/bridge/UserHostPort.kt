package com.soltetec.diskpanda.feature.main.api.bridge

import kotlinx.coroutines.flow.b3
import kotlinx.coroutines.flow.j_2

/**
 * Mirrors every UserStore member one for one, so a store can be exposed to the host through it.
 */
interface UserHostPort {
    val uiState: b3<UserState>
    val newNoticeData: b3<UserNoticeDto?>
    val actions: b3<UserStoreAction>
    val followerUserList: b3<List<FollowerUser>>
    /**
     * Loading is the only j_2 here, while the other streams are b3.
     */
    val loading: j_2<Boolean>
    val resources: UserTabResources
    /**
     * Suspends until the user info refresh finishes.
     */
    suspend fun refreshUserInfo()
    fun showLoginSuccess()
    /**
     * A failed code login comes back as a failed Result rather than a thrown exception.
     */
    suspend fun codeLogin(code: String): Result<Unit>
}
