/*
 * Chooses the legacy cipher keys and app id by URL: an exact readUrl match first, then any URL
 * containing "tts" anywhere, otherwise the febbox keys. The order matters, because a read URL that
 * contains tts still gets the read keys.
 */
package com.soltetec.diskpanda.core.network.client

import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.http.CipherKeys

/**
 * Picks cipher keys + `app_id` for legacy message body encryption.
 */
internal object FebBoxLegacyCipherResolver {

    data class CipherProfile(
        val keys: CipherKeys,
        val appId: Int
    )

    fun resolve(
        url: String,
        endpoints: FebBoxLegacyEndpoints
    ): CipherProfile = when {
        url == endpoints.readUrl -> CipherProfile(CipherKeys.getCiperKeys("read"), 22)
        url.contains("tts") -> CipherProfile(CipherKeys.getCiperKeys("tts"), 22)
        else -> CipherProfile(CipherKeys.getCiperKeys("febbox"), 27)
    }
}
