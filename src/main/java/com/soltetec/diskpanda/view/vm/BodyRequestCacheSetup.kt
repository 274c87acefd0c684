/*
 * Applies an optional cache mode to a body request, keyed by cacheKey when given and otherwise by
 * paramMd5; doRequestJson uses it for its POST fallback on oversized URLs.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class BodyRequestCacheSetup(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.also { mode ->
            request.setCacheMode(mode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
