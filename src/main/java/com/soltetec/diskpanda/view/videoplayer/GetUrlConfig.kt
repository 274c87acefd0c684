/*
 * Configures caching on a GET request. With no cache mode, the request is left untouched;
 * otherwise the mode is applied and the key is cacheKey, or paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {

    override operator fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Throws NullPointerException if paramMd5 is also null.
                request.setCacheKey(paramMd5!!)
                return
            }
            request.setCacheKey(cacheKey)
        }
    }
}
