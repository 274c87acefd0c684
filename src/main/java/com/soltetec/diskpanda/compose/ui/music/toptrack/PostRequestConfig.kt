/*
 * Serves as the configuration block of a POST request. When a cache mode is given, it sets that
 * mode and a cache key. It then always adds the data payload and fixed client parameters.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

// Applies the cache settings and the common request parameters to a POST body
internal class PostRequestConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) :
    (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        // Without a cacheMode, no cache key is set at all.
        cacheMode?.let { mode ->
            it.setCacheMode(mode)
            // With a cacheMode but no cacheKey, paramMd5 becomes the key, so such callers must
            // pass a non-null paramMd5.
            if (cacheKey == null) {
                it.setCacheKey(paramMd5!!)
            } else {
                it.setCacheKey(cacheKey)
            }

        }
        it.param("data", data)
        it.param("appid", 27)
        it.param("platform", "android")
        it.param("version", 164)
        it.param("medium", "internationalWeb")
    }

}
