package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Cache settings applied to a POST request; with a null cacheMode the request is left untouched.
 */
class UpdateCustomPostCacheBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
            cacheMode?.let {
                request.setCacheMode(it)
                // An explicit cacheKey wins; otherwise paramMd5 must be non-null or this throws
                // NullPointerException.
                request.setCacheKey(cacheKey?:paramMd5!!)
            }
    }
}
