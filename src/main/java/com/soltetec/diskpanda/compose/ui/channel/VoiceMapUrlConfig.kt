/*
 * Sets caching on a GET request only when a cache mode is given, using the explicit key if
 * present, otherwise the params-derived fallback.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class VoiceMapUrlConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String): Function1<UrlRequest, Unit> {

    override fun invoke(thisGet: UrlRequest) {
        cacheMode?.let {
            thisGet.setCacheMode(it)
            thisGet.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}
