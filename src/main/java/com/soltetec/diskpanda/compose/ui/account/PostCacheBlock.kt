/*
 * Applies optional caching settings to a body request, for use as a request configuration block.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(
    private val cacheMode: CacheMode?, private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // An explicit key wins over the parameter hash; if both are null, this throws
            // NullPointerException.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
    }
}
