/*
 * Applies optional caching to a GET request when invoked as its configuration block.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SearchFileListGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(UrlRequest: UrlRequest) {
        // 缓存模式
        if (cacheMode != null) {
            UrlRequest.setCacheMode(cacheMode)
            // With a cache mode but no cache key, paramMd5 becomes the key and must be non-null or
            // !! throws; without a cache mode nothing is set.
            if (cacheKey == null) {
                UrlRequest.setCacheKey(paramMd5!!)
            } else {
                UrlRequest.setCacheKey(cacheKey)
            }
        }
    }
}
