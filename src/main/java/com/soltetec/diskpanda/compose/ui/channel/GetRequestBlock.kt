/*
 * Applies an optional cache mode to a GET request, keying the cache by cacheKey or, when that is
 * null, by paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
        p1.run {
            cacheMode?.let {
                setCacheMode(it)
                if (cacheKey == null)
                    setCacheKey(paramMd5!!) else setCacheKey(cacheKey)
            }
        }
    }
}
