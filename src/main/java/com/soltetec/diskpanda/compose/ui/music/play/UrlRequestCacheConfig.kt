package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/** Sets the cache mode and key, falling back to the parameter hash, when a cache mode is given. */
class UrlRequestCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    /**
     * When cacheMode is null, nothing is set, even if a key is given.
     */
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // An explicit cacheKey wins; without it paramMd5 must be non-null or this throws.
            if (cacheKey == null)
                request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
