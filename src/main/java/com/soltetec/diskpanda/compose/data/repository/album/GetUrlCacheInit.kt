/*
 * Sets a UrlRequest's cache mode and key only when cacheMode is non-null. The key is cacheKey, or
 * paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlCacheInit(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(thisGet: UrlRequest) {
        cacheMode?.let {
            thisGet.cacheMode = it
            if (cacheKey == null) {
                // A set mode with both keys null throws a NullPointerException here.
                thisGet.cacheKey = paramMd5!!
            } else {
                thisGet.cacheKey = cacheKey
            }
        }
    }
}
