/*
 * Applies optional cache settings to a GET request when invoked; without a cache mode the request
 * is left untouched.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class DislikeSubtitleGetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.run {
            request.setCacheMode(this)
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null here or this throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
