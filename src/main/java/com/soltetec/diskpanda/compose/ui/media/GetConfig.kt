/*
 * Sets cache mode and key on a URL request when invoked; a null cache mode leaves the request
 * untouched.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): (UrlRequest) -> Unit{
    override fun invoke(p1: UrlRequest) {
        cacheMode?.run {
            p1.cacheMode = this
            // Falls back to paramMd5, throwing if both keys are null.
            if(cacheKey == null) p1.cacheKey = paramMd5!! else p1.cacheKey = cacheKey
        }
    }
}
