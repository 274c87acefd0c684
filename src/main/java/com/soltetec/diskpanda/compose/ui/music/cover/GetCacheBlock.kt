/*
 * When a cache mode is given, applies it to a GET request and sets the cache key: cacheKey if
 * present, otherwise paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): (UrlRequest) -> Unit{
    override fun invoke(params: UrlRequest) {
        if (cacheMode != null) {
            params.setCacheMode(cacheMode);
            //自定义缓存key，不指定则使用paramMd5
            if (cacheKey == null) {
                // The !! throws if both cacheKey and paramMd5 are null.
                params.setCacheKey(paramMd5!!);
            } else {
                params.setCacheKey(cacheKey);
            }
        }
    }
}
