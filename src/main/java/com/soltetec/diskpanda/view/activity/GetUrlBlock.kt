/*
 * Configures a URL request's caching. When a cache mode is given, it sets that mode and uses
 * cacheKey as the key, falling back to paramMd5. With no mode, the request is left untouched.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class GetUrlBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        val cm = cacheMode
        if (cm != null) {
            request.cacheMode = cm

            if (cacheKey == null) { // paramMd5必不为null
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
