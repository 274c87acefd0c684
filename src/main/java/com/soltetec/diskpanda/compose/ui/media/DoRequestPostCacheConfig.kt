/*
 * Configures only caching on a body request: a non-null cacheMode is applied with cacheKey, or
 * with paramMd5 when no key is given; a null cacheMode leaves the request unchanged.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class DoRequestPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            if (cacheKey == null) request.setCacheKey(paramMd5)
            else request.setCacheKey(cacheKey)
        }
    }
}
