/*
 * Applies optional cache settings to a UrlRequest as a callable block: it sets a cache mode, plus
 * a key taken from cacheKey or else paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override operator fun invoke(request: UrlRequest) {
        // A null cacheMode leaves the request untouched and ignores both keys.
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey != null) {
                request.setCacheKey(cacheKey)
            } else {
                request.setCacheKey(this.paramMd5!!)
            }
        }
    }
}
