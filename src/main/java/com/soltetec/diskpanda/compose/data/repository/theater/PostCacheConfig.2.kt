package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies cache settings to a POST request only when a cache mode is given. Without an explicit
 * cacheKey, paramMd5 becomes the key.
 */
internal class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            cacheKey?.let {
                request.setCacheKey(it)
            } ?: run {
                request.setCacheKey(paramMd5)
            }
        }
    }
}
