/*
 * Body-request block that applies the same optional cache mode and key rule as the cache-only
 * variant. It then adds data and four fixed form parameters to every request.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicCoverPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            if (cacheKey != null) {
                it.setCacheKey(cacheKey)
            } else {
                // Throws NullPointerException if cacheMode is set while cacheKey and paramMd5 are
                // both null.
                it.setCacheKey(paramMd5!!)
            }
        }
        // These parameters are added whether or not caching was configured above.
        it.param("data", data)
        it.param("appid", 27)
        it.param("platform", "android")
        it.param("version", 164)
        it.param("medium", "internationalWeb")
    }
}
