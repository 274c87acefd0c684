/*
 * Applies cache settings to a GET request as a block for getFilesGetCall. With a null cacheMode it
 * changes nothing.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetFilesGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            /**
             * 通过缓存的key来保留缓存
             */
            if (cacheKey == null) {
                // paramMd5 must be non-null whenever cacheKey is null, or !! throws.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
