/*
 * Sets the cache mode and key on a BodyRequest, and leaves the request unchanged when cacheMode is
 * null.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetChannelInfoPostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // cacheKey is used when present, otherwise paramMd5, and NullPointerException is
            // thrown if both are null.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
