/*
 * Sets caching on a POST request only when a cache mode is given, keyed by the explicit key or
 * else the params-derived fallback.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class VoiceMapPostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String): Function1<BodyRequest, Unit> {

    override fun invoke(thisPost: BodyRequest) {
        cacheMode?.let {
            thisPost.setCacheMode(it)
            thisPost.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}
