/*
 * Sets a GET request's cache mode and key when a mode is given, keying by cacheKey or else
 * paramMd5; a null mode leaves the request untouched.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.run {
            request.apply {
                setCacheMode(this@run)
                setCacheKey(this@GetCacheBlock.cacheKey ?: paramMd5!!)
            }
        }
    }

}
