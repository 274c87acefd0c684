/*
 * Sets caching on a body request only when a cache mode is given, using cacheKey or paramMd5 when
 * cacheKey is null. Unlike PostBodyConfig, it adds no body parameters.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (BodyRequest) -> Unit {
    override fun invoke(thisPost: BodyRequest) {
        cacheMode?.run {
            thisPost.setCacheMode(this)
            if (cacheKey == null)
                thisPost.setCacheKey(paramMd5)
            else
                thisPost.setCacheKey(cacheKey)
        }
    }

}
