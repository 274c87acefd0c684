/*
 * Sets an optional cache mode on a GET request and keys the cache by the explicit key, falling
 * back to the parameter hash.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetRequestConfig(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // When a cache mode is set without a key, paramMd5 must be non-null, or this line
                // throws.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
