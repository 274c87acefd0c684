/*
 * Configuration block for a POST request that sets its cache mode and cache key, and leaves the
 * request unchanged when no cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfigBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        cacheMode?.let {
            post.cacheMode = cacheMode
            // An explicit cacheKey takes priority over paramMd5; if a mode is set and both are
            // null, the !! throws NullPointerException.
            post.cacheKey = cacheKey ?: paramMd5!!
        }
    }

}
