/*
 * Applies caching to a GET request: only when a cache mode was given does it set the mode and a
 * key, preferring cacheKey over paramMd5.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UpdateRemarkGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : Function1<UrlRequest, Unit> {
    override fun invoke(get: UrlRequest) {
        if (cacheMode != null) {
            get.cacheMode = cacheMode
            get.cacheKey = cacheKey ?: paramMd5
        }
    }

}
