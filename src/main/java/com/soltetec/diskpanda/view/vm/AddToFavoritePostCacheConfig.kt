/*
 * Sets an optional cache mode and cache key on a POST request; without a cache mode, the request
 * is left unchanged.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class AddToFavoritePostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null here, or the call
            // throws.
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
