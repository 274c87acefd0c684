/*
 * Applies optional caching to a GET request: given a cache mode, it sets that mode and keys the
 * cache by cacheKey, or else by paramMd5.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class AlbumDetailGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5 : String?): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let { cacheMode ->
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // This throws if a cache mode is set while cacheKey and paramMd5 are both null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
