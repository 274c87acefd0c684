/*
 * Configures the oversized-URL POST for caching only, adding no body fields because every
 * parameter stays in the URL.
 */
package com.soltetec.diskpanda.compose.data.repository.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class EpisodesPostFallbackConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): Function1<BodyRequest, Unit> {
    override fun invoke(_this: BodyRequest) {
        cacheMode?.let {
            _this.setCacheMode(it)
            if (cacheKey == null) _this.setCacheKey(paramMd5!!)
            else _this.setCacheKey(cacheKey)
        }
    }
}
