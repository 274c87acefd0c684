/*
 * Sets optional caching and then fills the request body with the caller's data and four fixed
 * fields.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies the optional cache settings and the common request parameters to a POST request.
 */
class ArticleDetailPostConfig(
    private val cacheMode: CacheMode?, private val cacheKey: String?,
    private val paramMd5: String?, private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(requet: BodyRequest) {
        if (cacheMode != null) {
            requet.setCacheMode(cacheMode)
            if (cacheKey == null) requet.setCacheKey(paramMd5!!) else requet.setCacheKey(cacheKey)
        }
        // These parameters are added on every call, whether or not a cache mode was set; data
        // carries the caller's string as is.
        requet.param("data", data)
        requet.param("appid", 27)
        requet.param("platform", "android")
        requet.param("version", 164)
        requet.param("medium", "internationalWeb")
    }

}
