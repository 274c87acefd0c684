/*
 * Applies cache settings to a GET request only when a cache mode is given; with a null mode the
 * request is left untouched.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class SaveAlbumCoverGetCacheBlock(private val cacheMode: CacheMode?,
        private val cacheKey: String?,
        private val paramMd5: String?
    ) : (UrlRequest) -> Unit{
    override fun invoke(request: UrlRequest) {
        cacheMode?.run {
            request.setCacheMode(this)
            // An explicit cacheKey wins; when it is null, paramMd5 must be non-null or !! throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
