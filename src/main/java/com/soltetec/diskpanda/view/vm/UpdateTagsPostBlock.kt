/*
 * A function object for a POST request block that applies the optional cache mode and key, then
 * adds the encrypted payload with fixed client fields.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies the cache options and the encrypted payload params to a POST request.
 */
class UpdateTagsPostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?,
    private val data: String) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // With a cache mode but no cacheKey, a null paramMd5 throws here.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // These fields are added whether or not caching is set.
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")

    }

}
