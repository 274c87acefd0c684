/*
 * Applies a non-null cacheMode to the POST request; a null cacheKey falls back to
 * cacheKeyFromParamMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun BodyRequest.applySelectSubtitlePostCache(
    cacheMode: CacheMode?,
    cacheKey: String?,
    cacheKeyFromParamMd5: String?
) {
    cacheMode?.let {
        setCacheMode(it)
        setCacheKey(cacheKey ?: cacheKeyFromParamMd5!!)
    }
}
