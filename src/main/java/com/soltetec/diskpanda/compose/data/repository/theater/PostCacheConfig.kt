/*
 * Sets cache options on a POST body request when a cache mode is given; with a null mode it does
 * nothing.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.let {
            p1.setCacheMode(it)
            // An explicit cacheKey takes priority; without one, paramMd5 must be non-null, or the
            // !! throws.
            p1.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }

}
