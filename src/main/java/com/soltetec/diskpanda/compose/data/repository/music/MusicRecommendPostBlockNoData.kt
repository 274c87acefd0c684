/*
 * Applies only the cache settings to a POST request that gets no form parameters, falling back to
 * paramMd5 when no explicit key is given.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicRecommendPostBlockNoData(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // A null cacheMode leaves the request unchanged.
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null)
                request.cacheKey = paramMd5
            else
                request.cacheKey = cacheKey
        }
    }
}
