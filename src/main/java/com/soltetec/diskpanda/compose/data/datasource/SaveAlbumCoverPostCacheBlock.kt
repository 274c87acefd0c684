/*
 * Applies a cache mode and key to a POST request only when a mode is given and adds no parameters.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class SaveAlbumCoverPostCacheBlock(private val cacheMode: CacheMode?,
            private val cacheKey: String?,
            private val paramMd5: String?
    ) : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        cacheMode?.run {
            request.setCacheMode(this)
            // With a null cacheKey the key falls back to paramMd5, which then must not be null.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
