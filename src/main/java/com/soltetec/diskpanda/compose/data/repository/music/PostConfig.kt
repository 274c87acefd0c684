/*
 * For body requests, sets the cache mode and a key (cacheKey, or paramMd5 when null) only when a
 * cache mode is given; otherwise changes nothing.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String,
):(BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode!= null){
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey?:paramMd5)
        }
    }
}
