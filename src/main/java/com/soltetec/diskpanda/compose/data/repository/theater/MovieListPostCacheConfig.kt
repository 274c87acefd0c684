/*
 * Applies optional cache settings to a POST request without adding any parameters. A null mode
 * leaves the request untouched; otherwise the mode is set and the key is cacheKey or, failing
 * that, paramMd5.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MovieListPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(data1: BodyRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            data1.cacheMode = cacheMode
            if (cacheKey == null) {
                data1.cacheKey = paramMd5!!
            } else {
                data1.cacheKey = cacheKey
            }
        }
    }
}
