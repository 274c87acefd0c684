/*
 * Sets the cache mode and cache key on a UrlRequest when used as a request initializer, and does
 * nothing when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class DownloadMusicFilesGetCacheParams(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(req: UrlRequest) {
        if (cacheMode != null) {
            req.setCacheMode(cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 is the key, and a null paramMd5 throws
            // here.
            if (cacheKey == null) req.setCacheKey(paramMd5!!)
            else req.setCacheKey(cacheKey)
        }
    }
}
