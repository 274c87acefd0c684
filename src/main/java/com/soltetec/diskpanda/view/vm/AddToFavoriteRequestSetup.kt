/*
 * Prepares the POST that doRequestJson sends when BASE_URL has the cloudapi prefix: it applies
 * optional cache settings, then adds the encoded payload as data plus fixed appid, platform,
 * version and medium parameters.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class AddToFavoriteRequestSetup(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // With a null cacheMode no cache settings are applied, and cacheKey and paramMd5 are
        // ignored.
        cacheMode?.also { mode ->
            request.setCacheMode(mode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
