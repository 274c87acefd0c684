/*
 * A GET configurator object that keeps its three constructor values. When a cache mode is set, it
 * applies that mode and a key; otherwise it leaves the request alone.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MarkTvShowWatchedGetBlock(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?) : Function1<UrlRequest, Unit> {
    private final val cacheMode = cacheMode
    private final val cacheKey = cacheKey
    private final val paramMd5 = paramMd5
    override fun invoke(request: UrlRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            val cacheKey = cacheKey
            if (cacheKey == null) {
                // With no explicit key, paramMd5 must be non-null or this throws.
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
