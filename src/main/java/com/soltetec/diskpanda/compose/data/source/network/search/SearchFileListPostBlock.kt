/*
 * Applies optional caching to a POST request when invoked as its configuration block.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SearchFileListPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(BodyRequest: BodyRequest) {
        // 缓存模式
        if (cacheMode != null) {
            BodyRequest.setCacheMode(cacheMode)
            // With a cache mode but no cache key, paramMd5 becomes the key and must be non-null or
            // !! throws; without a cache mode nothing is set.
            if (cacheKey == null) {
                BodyRequest.setCacheKey(paramMd5!!)
            } else {
                BodyRequest.setCacheKey(cacheKey)
            }
        }
    }
}
