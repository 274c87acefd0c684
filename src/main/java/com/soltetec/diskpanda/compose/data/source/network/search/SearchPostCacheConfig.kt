/*
 * Sets cache mode and key on a POST body request only when cacheMode is non-null; the key is
 * cacheKey when present, otherwise paramMd5.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SearchPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.let {
            p1.setCacheMode(it)
            if (cacheKey == null) {
                // Requires paramMd5 to be non-null here, or !! throws NullPointerException.
                p1.setCacheKey(paramMd5!!)
            } else {
                p1.setCacheKey(cacheKey)
            }
        }
    }
}
