/*
 * Sets a cache mode and cache key on a body request when invoked as its configuration block, and
 * does nothing when no mode is given.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private class BodyCacheConfigurer(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // If no explicit key is given, paramMd5 is used as the key, so it must then be
            // non-null or !! throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
