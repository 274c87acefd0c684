/*
 * Applies caching to a URL request only when a cache mode is given, using the explicit key or else
 * paramMd5. It adds no parameters.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class TranscodeUrlBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        if (cacheMode != null) {
            get.cacheMode = cacheMode
            if (cacheKey == null) {
                // paramMd5 must be non-null here, or this throws.
                get.cacheKey = paramMd5!!
            } else {
                get.cacheKey = cacheKey
            }
        }
    }
}
