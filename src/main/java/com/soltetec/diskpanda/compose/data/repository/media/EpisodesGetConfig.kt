/*
 * Sets up a GET only for caching: with a cache mode it sets the mode and a key, otherwise it
 * changes nothing.
 */
package com.soltetec.diskpanda.compose.data.repository.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class EpisodesGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): Function1<UrlRequest, Unit> {
    override fun invoke(_this: UrlRequest) {
        cacheMode?.let {
            _this.setCacheMode(it)
            // Without cacheKey, paramMd5 must be non-null here, or the non-null assertion throws.
            if (cacheKey == null) _this.setCacheKey(paramMd5!!)
            else _this.setCacheKey(cacheKey)
        }
    }
}
