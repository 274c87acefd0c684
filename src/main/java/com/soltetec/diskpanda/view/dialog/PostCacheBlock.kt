/*
 * Caller block for doRequestPost that, only when a cache mode is given, sets the mode and uses
 * cacheKey, falling back to paramMd5.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // A mode with both cacheKey and paramMd5 null throws NullPointerException.
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
    }
}
