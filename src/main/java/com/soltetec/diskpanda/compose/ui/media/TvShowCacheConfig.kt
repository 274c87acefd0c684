/*
 * Request block that sets cache mode and key on a BodyRequest, and leaves the request unchanged
 * when the mode is null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit{

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (null == cacheKey)
                // With no explicit key, paramMd5 must be non-null here or the !! throws.
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }

    }
}
