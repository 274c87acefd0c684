/*
 * Request configurer passed to getVideoInfo: when a cache mode is given, it sets that mode and a
 * cache key, using the explicit key before paramMd5.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5:String?):(UrlRequest) -> Unit
{
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null)
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
    }
}
