/*
 * Decides what happens when the session expires: either every account is cleared, or the app falls
 * back to the main account.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel

/**
 * Two users count as the same account when their non-blank uid_org values match. Failing that,
 * their non-blank uid_v2 values must match. Null or blank ids never match, even with each other.
 */
private fun isSameAccount(
    current: UserInfoModel,
    main: UserInfoModel?,
): Boolean {
    if (main == null) return false
    val currentOrg = current.uid_org.takeIf { !it.isNullOrBlank() }
    val mainOrg = main.uid_org.takeIf { !it.isNullOrBlank() }
    if (currentOrg != null && currentOrg == mainOrg) return true
    val currentV2 = current.uid_v2.takeIf { !it.isNullOrBlank() }
    val mainV2 = main.uid_v2.takeIf { !it.isNullOrBlank() }
    return currentV2 != null && currentV2 == mainV2
}

fun resolveSessionExpiryOutcome(
    currentUser: UserInfoModel?,
    mainAccount: UserInfoModel?,
): SessionExpiryOutcome {
    // A null current user, a user flagged as mainAccount, or a user matching the main account all
    // count as already being on main. In that case there is nothing to fall back to, so everything
    // is cleared.
    val isUsingMain = currentUser == null ||
        currentUser.mainAccount == true ||
        isSameAccount(currentUser, mainAccount)

    if (isUsingMain) {
        return SessionExpiryOutcome.ClearAll
    }

    // Only a secondary account with a known main account can switch. With no main account on
    // record, the result is ClearAll.
    if (mainAccount != null) {
        return SessionExpiryOutcome.SwitchToMain(mainAccount)
    }

    return SessionExpiryOutcome.ClearAll
}
