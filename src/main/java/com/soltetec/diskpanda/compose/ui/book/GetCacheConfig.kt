/*
 * Applies an optional cache mode and key to a GET request, used as the block handed to getCall.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * @Classname GetCacheConfig.kt 配置
 */
class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // Without an explicit cacheKey, paramMd5 becomes the key; if both are null this throws
            // NullPointerException.
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey!!)
            }
        }
    }
}
