package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class TvShowDetailGetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(requestBuilder: UrlRequest) {
        // Nothing is set without a cache mode, and the request keeps its defaults.
        if (cacheMode != null) {
            requestBuilder.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // A null cacheKey with a non-null mode requires paramMd5, else this throws.
                requestBuilder.setCacheKey(paramMd5!!)
            } else {
                requestBuilder.setCacheKey(cacheKey)
            }
        }
    }
}
