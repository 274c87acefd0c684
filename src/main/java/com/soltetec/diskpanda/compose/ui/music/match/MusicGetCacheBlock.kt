/*
 * Request block for GET calls that sets the cache mode and key, and leaves the request untouched
 * when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicGetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = cacheMode
            // With no cacheKey, paramMd5 is the key and must be non-null, or !! throws.
            request.cacheKey = if (cacheKey == null) paramMd5!! else cacheKey
        }
    }
}
