/*
 * Defines the contract for the account session. Callers read state for the current login and
 * events for one-off changes, and they change the session through the login, switch, sign-out and
 * removal calls.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface AccountSessionRepository {
    /**
     * The value starts as Bootstrapping until bootstrap runs. A LoggedIn value carries the
     * generation that transfer policy compares.
     */
    val state: StateFlow<AccountSessionState>
    val events: SharedFlow<AccountSessionEvent>

    fun bootstrap()

    suspend fun login(user: UserInfoModel)

    suspend fun applyLoginSession(user: UserInfoModel)

    suspend fun switchAccount(user: UserInfoModel)

    suspend fun signOutCurrent()

    suspend fun signOutAll()

    suspend fun removeAccount(uid: String?)

    suspend fun updateCurrentUser(user: UserInfoModel)

    suspend fun publishLoggedIn(user: UserInfoModel)

    /** 是否有未消费的重新登录提示 */
    fun consumePendingReloginNotice(): Boolean
    /**
     * This is the coroutine path for expiry. Non-suspending callers use requestSessionExpired,
     * which also filters stale contexts and repeat reports after logout.
     */
    suspend fun onSessionExpired()

    /**
     * 供非协程调用方上报会话失效。实现内串行化处理；状态已为 [AccountSessionState.LoggedOut]
     * 或上下文不属于当前会话时忽略。
     */
    fun requestSessionExpired(
        context: SessionInvalidationContext?,
    )
}
