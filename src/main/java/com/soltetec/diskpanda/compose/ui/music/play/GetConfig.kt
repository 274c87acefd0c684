/*
 * Sets the cache mode and cache key on a URL request, and does nothing when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class GetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // 当 cacheMode 不为 null 时才进行配置
        cacheMode?.let {
            request.cacheMode = it
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
