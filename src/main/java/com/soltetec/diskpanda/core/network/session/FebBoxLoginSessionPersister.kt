/*
 * Checks a login response's session key and expiry, then saves them through the given store and
 * logs the save.
 */
package com.soltetec.diskpanda.core.network.session

import com.soltetec.diskpanda.core.common.LogUtils

private const val DEFAULT_UID_V2_EXP_SECONDS = 30L * 24 * 60 * 60
private const val TAG = "FebBoxApi"

fun persistFebBoxLoginSession(
    store: FebBoxApiSessionStore,
    accountKey: String,
    sessionKey: String?,
    skVer: Any?,
    uidV2Exp: Long?,
) {
    // A null, empty or whitespace-only key throws MissingApiSessionKeyException for the account,
    // and nothing is saved.
    val key = sessionKey?.trim()?.takeIf { it.isNotEmpty() }
        ?: throw MissingApiSessionKeyException(accountKey)
    // A null, zero or negative expiry falls back to now in epoch seconds plus 30 days; for
    // example, 1,000,000 becomes 3,592,000.
    val expiresAt = uidV2Exp?.takeIf { it > 0L }
        ?: (System.currentTimeMillis() / 1000L + DEFAULT_UID_V2_EXP_SECONDS)
    store.save(
        accountKey = accountKey,
        sessionKey = key,
        skVer = FebBoxSessionSkVer.normalize(skVer),
        uidV2Exp = expiresAt,
    )
    // Logs only the key's length, not the key itself.
    LogUtils.logD(
        TAG,
        "persistFebBoxLoginSession accountKey=$accountKey skVer=$skVer sessionKeyLen=${key.length}",
    )
}
