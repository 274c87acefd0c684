package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Sets caching only when a mode is given. Without cacheKey, paramMd5 must be non-null.
 */
class GetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = it
            cacheKey?.let { cacheKey ->
                request.cacheKey = cacheKey
            } ?: kotlin.run { request.cacheKey = paramMd5!! }
        }
    }
}
