/*
 * Sets a POST request's cache mode and key; a null mode leaves the request unchanged.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val cachemode = cacheMode ?: return
        request.cacheMode = cachemode
        if (cacheKey == null) {
            // Without cacheKey, paramMd5 is the key and must be non-null, or !! throws.
            request.cacheKey = paramMd5!!
        }else {
            request.cacheKey = cacheKey
        }
    }

}
