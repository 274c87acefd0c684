/*
 * Applies optional cache settings to a UrlRequest: when cacheMode is set, it sets that mode and a
 * cache key, and otherwise it leaves the request untouched.
 */
package com.soltetec.diskpanda.view.widget

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String?
):(UrlRequest)->Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode!!)
            // Without a cacheKey, the key falls back to paramMd5, which must then be non-null or
            // the !! throws.
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey!!)
            }
        }
    }
}
