/*
 * Sets the cache mode and key on a GET request when a mode is given; the key is cacheKey, else
 * paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = it
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
