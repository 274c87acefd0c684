/*
 * Sets the cache mode and cache key on a POST BodyRequest when used as an initializer, and leaves
 * caching untouched when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DownloadMusicFilesPostCacheParams(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
        if (cacheMode != null) {
            req.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no cacheKey the key falls back to paramMd5, which must then be non-null or
                // !! throws.
                req.setCacheKey(paramMd5!!)
            } else req.setCacheKey(cacheKey)
        }
    }
}
