/*
 * Applies an optional cache policy to a POST body request. It sets the cache mode and a cache key
 * only when a mode is supplied.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * POST 缓存
 */
internal class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = cacheMode
            // An explicit cacheKey takes priority. Otherwise paramMd5 is used and must be
            // non-null, or the !! throws.
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
    }
}
