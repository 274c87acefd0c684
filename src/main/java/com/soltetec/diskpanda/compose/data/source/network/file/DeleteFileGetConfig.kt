/*
 * Applies optional caching to a URL request. A null cacheMode leaves the request untouched, key
 * included. Otherwise the mode is set, along with cacheKey, or paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class DeleteFileGetConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.apply {
            request.setCacheMode(this)
            if (cacheKey != null) {
                request.setCacheKey(cacheKey)
            } else {
                request.setCacheKey(paramMd5)
            }
        }
    }
}
