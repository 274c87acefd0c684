/*
 * Configures caching on a GET request, but only when a cache mode is supplied.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock (private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String):
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null){
            request.cacheMode = cacheMode
            // Without a cacheKey, paramMd5 becomes the key.
            if (cacheKey == null) request.cacheKey = paramMd5 else request.cacheKey = cacheKey
        }
    }

}
