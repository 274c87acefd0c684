package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlCacheConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (UrlRequest) -> Unit {
    override operator fun invoke(request: UrlRequest) {
        cacheMode?.run {
            request.cacheMode = this
            if (cacheKey == null)
                // The explicit cacheKey wins; paramMd5 is only read when cacheKey is null, and
                // must then be non-null.
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
    }
}
