/*
 * Configures a GET request before it is sent: if a cache mode is given, it sets that mode and a
 * cache key.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetBlock(
    val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?
) : Function1<UrlRequest, Unit> {

    override fun invoke(param: UrlRequest) {
        cacheMode?.let {
            param.cacheMode = it
            if (cacheKey != null) {
                param.cacheKey = cacheKey
            } else {
                // This branch needs paramMd5 to be non-null whenever cacheMode is set without
                // cacheKey.
                param.cacheKey = paramMd5!!
            }
        }
    }
}
