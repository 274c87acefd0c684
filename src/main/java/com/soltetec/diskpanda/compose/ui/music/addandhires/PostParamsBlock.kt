/*
 * Prepares a POST body request: it optionally sets the cache, then adds the data payload and fixed
 * appid, platform, version and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostParamsBlock(private val cacheMode: CacheMode?, private val cacheKey: String?,
                      private val paramMd5: String?, private val data: String): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // the cache key is only applied when a cache mode is set
        cacheMode?.let {
            request.setCacheMode(it)
            // Falls back to paramMd5 when no cacheKey is given, and paramMd5 must then be
            // non-null.
            cacheKey?.let { key -> request.setCacheKey(key) } ?: let { request.setCacheKey(paramMd5!!) }
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium","internationalWeb")
    }
}
