/*
 * Applies an optional cache mode and key to a POST request, used as the block handed to postCall
 * or postCallAlt.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * @Classname PostCacheConfig.kt 配置
 */

class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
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
