/*
 * Applies a cache mode and a cache key to a BodyRequest when it is invoked as a function, and does
 * nothing at all if cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 为 BodyRequest 设置缓存模式与缓存键。
 */
class TvShowDetailCacheBody5(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // When cacheMode is set and cacheKey is null, paramMd5 must be non-null, or the !! throws
        // before any key is set.
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)

            // 优先使用用户显式定义的 cacheKey
            if (cacheKey == null) {
                // 缺省回退：使用参数 Md5
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
