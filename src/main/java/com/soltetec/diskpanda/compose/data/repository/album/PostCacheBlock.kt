/*
 * Reusable block that sets the cache mode on a POST request only when a mode is given, using
 * cacheKey, or paramKey when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramKey: String
)  : Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        if (cacheMode != null) {
            it.cacheMode = cacheMode
            if (cacheKey == null) {
                it.cacheKey = paramKey
            } else {
                it.cacheKey = cacheKey
            }
        }
    }
}
