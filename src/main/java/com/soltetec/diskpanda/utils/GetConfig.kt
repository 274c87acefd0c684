/*
 * Sets caching on a GET request only when a cache mode is given, using cacheKey as the key or
 * paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {
    override fun invoke(thisGet: UrlRequest) {
        cacheMode?.run {
            thisGet.setCacheMode(this)
            if (cacheKey == null)
                thisGet.setCacheKey(paramMd5)
            else
                thisGet.setCacheKey(cacheKey)
        }
    }

}
