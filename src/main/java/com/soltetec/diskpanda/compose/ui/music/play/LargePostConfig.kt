package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Body-request counterpart of GetConfig: caching is configured only when a cache mode is given.
 */
internal class LargePostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // 当 cacheMode 不为 null 时才进行配置
        cacheMode?.let {
            request.cacheMode = it
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null or this throws.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
