/*
 * POST request configurator that sets the cache mode and key the same way as the GET variant, then
 * always adds the data payload and fixed client parameters.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailPostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data:String):(BodyRequest)->Unit {
    override fun invoke(it: BodyRequest) {
        if (cacheMode != null) {
            it.cacheMode = cacheMode
            // Throws NullPointerException when a cache mode is set but cacheKey and paramMd5 are
            // both null.
            it.cacheKey = cacheKey ?: paramMd5!!
        }
        it.param("data", data)
        it.param("appid", 27)
        it.param("platform", "android")
        it.param("version", 164)
        it.param("medium", "internationalWeb")
    }
}
