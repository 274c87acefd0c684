/*
 * Applies cache settings to a POST request as a block for either POST call. With a null cacheMode
 * it does nothing.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetFilesPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            /**
             * 通过缓存的key来保留缓存
             */
            if (cacheKey == null) {
                // Falls back to paramMd5 as the key; !! throws if it is also null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
