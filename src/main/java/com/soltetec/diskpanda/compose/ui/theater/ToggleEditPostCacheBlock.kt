/*
 * Sets an optional cache mode on a body request. When a mode is given, the key comes from
 * cacheKey, or from paramMd5 when cacheKey is null. Without a mode, nothing changes.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class `ToggleEditPostCacheBlock`(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        val cacheMode = cacheMode

        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Reached only when a mode is set and no explicit key was given, so paramMd5 must
                // be non-null here or this throws NullPointerException.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
