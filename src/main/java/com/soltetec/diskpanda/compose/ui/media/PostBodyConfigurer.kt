/*
 * Fills a body request when invoked: optional caching first, then the data payload plus four fixed
 * params, added whether or not caching is on.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        cacheMode?.let {
            body.setCacheMode(it)
            cacheKey?.let { key ->
                body.setCacheKey(key)
            } ?: run {
                // Reached only with cacheMode set and cacheKey null; paramMd5 must then be
                // non-null or !! throws.
                body.setCacheKey(paramMd5!!)
            }
        }

        body.param("data", data)
        body.param("appid", 27)
        body.param("platform", "android")
        body.param("version", 164)
        body.param("medium", "internationalWeb")
    }
}
