/*
 * Applies caching to a POST body request in the same way as GetCacheBlock; without a cache mode
 * the request is unchanged.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no explicit key, paramMd5 becomes the cache key and must be non-null, or !!
                // throws.
                request.setCacheKey(paramMd5!!)
                return
            }
            request.setCacheKey(cacheKey)
        }
    }
}
