/*
 * Sets caching on a request only when a cache mode is given, keying the cache by cacheKey or, when
 * that is null, paramMd5.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class GetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String,
):(UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode!= null){
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey?:paramMd5)
        }
    }
}
