/*
 * Sets a cache mode on a POST BodyRequest when one is given, keyed by cacheKey or, failing that,
 * paramMd5. A null mode leaves the request unchanged.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Configures cache settings for POST requests
 */
private class PostCacheConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // If both cacheKey and paramMd5 are null, !! throws NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
