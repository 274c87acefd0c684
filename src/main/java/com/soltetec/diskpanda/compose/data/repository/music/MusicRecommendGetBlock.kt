/*
 * Sets the cache mode on a GET request and, only when a mode is given, sets its cache key, using
 * paramMd5 when no explicit key was passed.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicRecommendGetBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // With a null cacheMode the request is left untouched, so a cacheKey passed on its own has
        // no effect.
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null)
                request.cacheKey = paramMd5
            else
                request.cacheKey = cacheKey
        }
    }
}
