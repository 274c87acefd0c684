/*
 * Decides whether transfer tasks must stop after a session state change. They stop on logout from
 * a logged-in state, or when a newer LoggedIn no longer contains the previous user.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel

fun shouldStopTransferTasks(
    previous: AccountSessionState?,
    current: AccountSessionState,
): Boolean {
    return when (current) {
        AccountSessionState.LoggedOut -> previous is AccountSessionState.LoggedIn
        is AccountSessionState.LoggedIn -> {
            // Coming from Bootstrapping or LoggedOut never stops transfers.
            val previousAuth = previous as? AccountSessionState.LoggedIn ?: return false
            // The generation must grow and the old uid_org must be gone from accounts. For
            // example, going from generation 3 with user A to generation 4 with accounts [B]
            // returns true, but the same change with [A, B] returns false.
            current.generation > previousAuth.generation &&
                previousAuth.currentUser.uid_org !in current.accounts.map(UserInfoModel::uid_org)
        }
        AccountSessionState.Bootstrapping -> false
    }
}
