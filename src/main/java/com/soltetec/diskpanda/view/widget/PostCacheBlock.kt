/*
 * Applies optional cache settings to a BodyRequest, and with no cacheMode the request is left
 * untouched.
 */
package com.soltetec.diskpanda.view.widget

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String?
):(BodyRequest)->Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode!!)
            // The key is cacheKey when given, and otherwise paramMd5, which must then be non-null
            // or the !! throws.
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey!!)
            }
        }
    }
}
