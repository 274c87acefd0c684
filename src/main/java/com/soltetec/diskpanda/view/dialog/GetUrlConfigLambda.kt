/*
 * Configures caching on a UrlRequest. It does nothing unless cacheMode is non-null.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlConfigLambda(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {

    override fun invoke(urlRequest: UrlRequest) {
        cacheMode?.let {
            urlRequest.setCacheMode(it)
            // The explicit cacheKey wins, and paramMd5 is the fallback. If both are null while
            // cacheMode is set, the !! throws a NullPointerException.
            if (cacheKey == null) urlRequest.setCacheKey(paramMd5!!)
            else urlRequest.setCacheKey(cacheKey)
        }
    }
}
