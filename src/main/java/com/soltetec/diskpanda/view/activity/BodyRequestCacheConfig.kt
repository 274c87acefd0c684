/*
 * Sets a body request's cache mode and key when invoked, and leaves the request untouched if no
 * cache mode was supplied.
 */
package com.soltetec.diskpanda.view.activity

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
            // An explicit cacheKey wins over paramMd5; if both are null, the !! throws
            // NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
