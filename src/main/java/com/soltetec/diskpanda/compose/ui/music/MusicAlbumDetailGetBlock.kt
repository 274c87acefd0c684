/*
 * Sets caching on a GET request only when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicAlbumDetailGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {

    override fun invoke(param: UrlRequest) {
        cacheMode?.let {
            param.setCacheMode(it)
            // The key is cacheKey if present, else paramMd5, which must then be non-null or !!
            // throws.
            cacheKey?.let { key -> param.setCacheKey(key) } ?: run { param.setCacheKey(paramMd5!!) }
        }
    }
}
