/*
 * Sets caching on a POST body request only when a cache mode is supplied; it adds no parameters.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null){
            request.cacheMode = cacheMode
            // Without a cacheKey, paramMd5 becomes the key.
            if (cacheKey == null) request.cacheKey = paramMd5 else request.cacheKey = cacheKey
        }
    }
}
