/*
 * These are one-off notifications about account changes, as opposed to the lasting session state.
 * Only AccountSwitched carries the user it switched to.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel

sealed interface AccountSessionEvent {
    data class AccountSwitched(
        val user: UserInfoModel,
    ) : AccountSessionEvent
    data object SignedOut : AccountSessionEvent
    data object SessionExpired : AccountSessionEvent
    data object SwitchedToMainAfterExpiry : AccountSessionEvent
}
