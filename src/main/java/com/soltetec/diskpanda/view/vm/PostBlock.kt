/*
 * Sets a POST request's cache mode and key when a mode is given; with no mode the request stays
 * untouched.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBlock(
        private val cacheMode: CacheMode?,
        private val cacheKey: String?,
        private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // The explicit key wins over paramMd5; if both are null, !! throws.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
