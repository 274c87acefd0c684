/*
 * Body-request block that sets a cache mode and key only when cacheMode is non-null, preferring
 * cacheKey over paramMd5. It adds no form parameters.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicCoverPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            if (cacheKey != null) {
                it.setCacheKey(cacheKey)
            } else {
                // Throws NullPointerException if cacheMode is set while cacheKey and paramMd5 are
                // both null.
                it.setCacheKey(paramMd5!!)
            }
        }
    }
}
