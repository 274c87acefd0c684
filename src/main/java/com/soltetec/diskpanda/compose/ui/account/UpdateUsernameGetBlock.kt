/*
 * Applies caching to a GET request when a cache mode is given. Without one, the request is left
 * unchanged.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UpdateUsernameGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no explicit key, paramMd5 becomes the key. A null paramMd5 here throws
                // NullPointerException.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
