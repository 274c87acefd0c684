/*
 * A request-config block that applies a cache mode and key to a URL request; a null cacheMode
 * leaves the request untouched.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        if (cacheMode != null) {
            get.cacheMode = cacheMode!!
            // An explicit cacheKey takes precedence over paramMd5.
            if (cacheKey == null) {
                get.cacheKey = paramMd5
            } else {
                get.cacheKey = cacheKey
            }
        }
    }
}
