/*
 * Applies a cache mode to a toTop GET request and chooses the cache key, using an explicit key
 * first and paramMd5 otherwise.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * toTop 的 GET 请求回调：设置缓存模式与缓存键。
 */
class MusicArtistDetailViewModelToTopGetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        // With a null cacheMode, the request's cache settings are left untouched.
        if (cacheMode != null) {
            get.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // If cacheMode is set, cacheKey is null and paramMd5 is null, this throws
                // NullPointerException.
                get.setCacheKey(paramMd5!!)
            } else {
                get.setCacheKey(cacheKey)
            }
        }
    }
}
