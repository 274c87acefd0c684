/*
 * Chooses the crypto mode per request with the session-key check first, so "qrcode_query" stays
 * App even when a session key exists.
 */
package com.soltetec.diskpanda.core.network.v2

import javax.inject.Inject

/**
 * 有会话 key 且模块不在 app 加密名单内时使用 session，否则为 app。
 */
class FebBoxV2CryptoModeResolver @Inject constructor() {
    fun resolve(module: String, hasSessionKey: Boolean): FebBoxV2CryptoMode {
        if (!hasSessionKey) return FebBoxV2CryptoMode.App
        if (FebBoxV2AppCryptoModules.usesAppCrypto(module)) return FebBoxV2CryptoMode.App
        return FebBoxV2CryptoMode.Session
    }
}
