/*
 * The session moves between Bootstrapping, LoggedOut and LoggedIn. LoggedIn holds the current
 * user, every signed-in account, and a generation counter that shouldStopTransferTasks compares.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel

sealed interface AccountSessionState {
    data object Bootstrapping : AccountSessionState

    data object LoggedOut : AccountSessionState

    data class LoggedIn(
        val currentUser: UserInfoModel,
        val accounts: List<UserInfoModel>,
        val generation: Long,
    ) : AccountSessionState
}
