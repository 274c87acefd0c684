/*
 * Applies optional caching settings to a UrlRequest when invoked as its configuration block.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(urlRequest: UrlRequest) {
        if (cacheMode != null) {
            urlRequest.cacheMode = cacheMode
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null or this throws.
            if (cacheKey == null) urlRequest.cacheKey = paramMd5!! else urlRequest.cacheKey = cacheKey
        }
    }
}
