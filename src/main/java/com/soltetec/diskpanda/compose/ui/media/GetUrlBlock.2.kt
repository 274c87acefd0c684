package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Only caching is set here, since the parameters are already in the URL. The key falls back to
 * paramMd5 when none is passed.
 */
class GetUrlBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            request.cacheKey = cacheKey ?: paramMd5
        }
    }
}
