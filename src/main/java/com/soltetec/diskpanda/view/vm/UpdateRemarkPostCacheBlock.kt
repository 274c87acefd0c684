/*
 * Applies only caching to a POST request and leaves its body untouched: with a cache mode it sets
 * that mode and the key cacheKey, else paramMd5.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateRemarkPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode
            post.cacheKey = cacheKey ?: paramMd5
        }
    }

}
