/*
 * Applies an optional cache mode to a GET request, keyed by cacheKey or, failing that, paramMd5.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class CancelPinGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        cacheMode?.let {
            get.setCacheMode(it)

            // With a cache mode set and cacheKey null, paramMd5 must be non-null or this throws.
            cacheKey?.let {
                get.setCacheKey(cacheKey)
            } ?: get.setCacheKey(paramMd5!!)
        }

    }
}
