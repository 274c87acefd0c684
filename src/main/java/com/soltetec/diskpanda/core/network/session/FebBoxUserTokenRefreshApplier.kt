/*
 * Applies a refreshed user token only when it is for the account it was requested for and the
 * store can replace credentials atomically against an expected account and session epoch, and
 * reports SUCCESS or STALE_SESSION.
 */
package com.soltetec.diskpanda.core.network.session

import com.soltetec.diskpanda.core.common.LogUtils

private const val TAG = "FebBoxApi"

internal fun applyUserTokenRefreshResult(
    sessionStore: FebBoxApiSessionStore,
    requestedUid: String,
    accountKey: String,
    sessionKey: String,
    skVer: String,
    uidV2Exp: Long,
    expectedSessionEpoch: Long,
): UserTokenApplyOutcome {
    // A response for a different account is rejected rather than switching accounts.
    if (accountKey != requestedUid) {
        LogUtils.logD("FebBoxApi", "User_token STALE_SESSION account rotation rejected requested=$requestedUid returned=$accountKey")
        return UserTokenApplyOutcome.STALE_SESSION
    }
    // A store without atomic compare-and-replace support is treated as stale, so no credentials
    // are written.
    val atomicStore = sessionStore as? FebBoxAtomicCredentialRefreshStore
        ?: return UserTokenApplyOutcome.STALE_SESSION
    val replaced = atomicStore.replaceCurrentCredentials(
        expectedAccountKey = requestedUid,
        expectedSessionEpoch = expectedSessionEpoch,
        sessionKey = sessionKey,
        skVer = skVer,
        uidV2Exp = uidV2Exp,
    )
    if (!replaced) {
        LogUtils.logD("FebBoxApi", "User_token STALE_SESSION requested=$requestedUid epoch=$expectedSessionEpoch")
        return UserTokenApplyOutcome.STALE_SESSION
    }
    return UserTokenApplyOutcome.SUCCESS
}
