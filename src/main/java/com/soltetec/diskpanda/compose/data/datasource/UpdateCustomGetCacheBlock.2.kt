package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Cache settings applied to a GET request; with a null cacheMode the request is left untouched.
 */
class UpdateCustomGetCacheBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
            cacheMode?.let {
                request.setCacheMode(it)
                // An explicit cacheKey wins; otherwise paramMd5 must be non-null or this throws
                // NullPointerException.
                request.setCacheKey(cacheKey?:paramMd5!!)
            }
    }
}
