/*
 * Applies an optional cache mode and key to a body request when invoked as a function; a null mode
 * leaves the request untouched.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class BodyRequestCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no explicit key, paramMd5 is used and must be non-null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
