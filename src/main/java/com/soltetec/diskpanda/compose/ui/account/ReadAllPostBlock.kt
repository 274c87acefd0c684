/*
 * Configures the encrypted notice POST: applies the optional cache settings, then sends the
 * encoded payload with fixed app, platform, version and medium form fields.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class ReadAllPostBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramsKey: String,
    private val data: String
) :
    (BodyRequest) -> Unit {
    private val cacheMode: CacheMode? = cacheMode
    private val cacheKey: String? = cacheKey
    private val paramsKey: String = paramsKey
    override fun invoke(bodyRequest: BodyRequest) {
        with(bodyRequest) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // An explicit cache key wins, otherwise the serialized request map is used.
                setCacheKey(cacheKey ?: paramsKey)
            }
            param("data", data)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        }

    }

}
