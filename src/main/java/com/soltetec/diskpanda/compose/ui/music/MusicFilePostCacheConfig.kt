/*
 * Sets caching on a POST request only when cacheMode is non-null. The key is cacheKey, or paramMd5
 * when cacheKey is null, and paramMd5 must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class MusicFilePostCacheConfig (private val cacheMode: CacheMode? = null,private val cacheKey: String? = null,private val paramMd5: String? = null) : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            if(cacheKey == null)
                request.setCacheKey(paramMd5!!)
            else
                request.setCacheKey(cacheKey)
        }
    }
}
