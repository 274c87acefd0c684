/*
 * Applies optional caching to a GET request. When a mode is given, it is set along with the
 * explicit cache key, or else paramMd5, which must then be non-null or the !! throws.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlConfig(private val mode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        if (mode != null) {
            get.setCacheMode(mode)
            if (cacheKey == null){
                get.setCacheKey(paramMd5!!)
            } else {
                get.setCacheKey(cacheKey)
            }
        }
    }
}
