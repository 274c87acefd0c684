/*
 * Applies optional cache settings to a GET request. With a non-null mode it sets that mode and
 * uses cacheKey as the key, falling back to paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MovieListGetRequestConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(data: UrlRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            data.cacheMode = cacheMode
            if (cacheKey == null) {
                data.cacheKey = paramMd5!!
            } else {
                data.cacheKey = cacheKey
            }
        }
    }
}
