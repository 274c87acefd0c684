/*
 * POST counterpart of the GET cache block: it sets the cache mode and key only when cacheMode is
 * non-null.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPostCacheBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // A null cacheKey falls back to paramMd5, which must then be non-null, or !! throws.
            request.cacheKey = if (cacheKey == null) paramMd5!! else cacheKey
        }
    }
}
