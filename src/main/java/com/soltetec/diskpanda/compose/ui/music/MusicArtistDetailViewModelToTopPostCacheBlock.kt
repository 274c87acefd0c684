/*
 * Applies a cache mode to a toTop POST request and chooses the cache key, preferring an explicit
 * key and falling back to paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * toTop 的 POST 请求回调：设置缓存模式与缓存键。
 */
class MusicArtistDetailViewModelToTopPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // With a null cacheMode, caching stays unchanged.
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // This throws NullPointerException when both cacheKey and paramMd5 are null while
                // caching is enabled.
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }
    }
}
