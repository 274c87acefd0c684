/*
 * Assembles the plain form fields sent beside the encrypted data blob. The app version, device id
 * and user id come from the network environment.
 */
package com.soltetec.diskpanda.core.network.v2

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import javax.inject.Inject

class FebBoxV2OuterParamsBuilder @Inject constructor(
    private val environment: FebBoxNetworkEnvironment,
) {
    fun build(
        cryptoMode: FebBoxV2CryptoMode,
        encryptedData: String,
        skVer: String?,
    ): Map<String, String> = buildMap {
        put("appid", APP_ID)
        put("crypto", if (cryptoMode == FebBoxV2CryptoMode.App) CRYPTO_APP else CRYPTO_SESSION)
        put("data", encryptedData)
        put("platform", PLATFORM)
        put("app_version", environment.versionName)
        // open_udid and any non-blank sk_ver are added only in Session mode; App requests carry
        // neither.
        if (cryptoMode == FebBoxV2CryptoMode.Session) {
            put("open_udid", environment.openUdid())
            skVer?.takeIf { it.isNotBlank() }?.let { put("sk_ver", it) }
        }
        // currentUid only decides whether the field is added; the value sent as uid is uidOrg, and
        // the field is omitted when uidOrg is blank.
        environment.currentUid()
            ?.takeIf { it.isNotBlank() }
            ?.let { environment.uidOrg().takeIf(String::isNotBlank) }
            ?.let { put("uid", it) }
    }

    private companion object {
        const val APP_ID = "27"
        const val PLATFORM = "android"
        const val CRYPTO_APP = "app"
        const val CRYPTO_SESSION = "session"
    }
}
