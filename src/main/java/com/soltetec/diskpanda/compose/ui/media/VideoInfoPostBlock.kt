/*
 * Sets up a BodyRequest as a form post: it turns on caching when a cache mode is given, then adds
 * the data payload and fixed client fields.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class VideoInfoPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {

        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // When a cache mode is given without cacheKey, paramMd5 must be non-null, or !!
                // throws a NullPointerException.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
