/*
 * Sets the cache mode and cache key on a POST body request, and adds no parameters. With a null
 * cacheMode the request is not touched.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class RefreshDataPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // A null cacheKey makes the code fall back to paramMd5, which must then be non-null.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
    }
}
