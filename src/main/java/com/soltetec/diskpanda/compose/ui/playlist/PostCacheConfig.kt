/*
 * Sets cache options on a BodyRequest when it is invoked as a configuration block. A non-null
 * cacheMode is applied, keyed by cacheKey or, failing that, paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override operator fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey != null) {
                request.setCacheKey(cacheKey)
            } else {
                // With no explicit key, paramMd5 must be non-null here, or !! throws
                // NullPointerException.
                request.setCacheKey(this.paramMd5!!)
            }
        }
    }
}
