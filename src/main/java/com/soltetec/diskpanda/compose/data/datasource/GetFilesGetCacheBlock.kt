/*
 * When a cache mode is given, sets it on a GET request along with a cache key: the explicit key,
 * or paramMd5 when no key was given.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetFilesGetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            if(cacheKey == null) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
