/*
 * Applies only cache settings to a POST request and adds no body parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicAlbumDetailPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<BodyRequest, Unit> {

    override fun invoke(param: BodyRequest) {
        cacheMode?.let {
            param.setCacheMode(it)
            // With cacheMode set and cacheKey null, paramMd5 must be non-null or !! throws.
            cacheKey?.let { key -> param.setCacheKey(key) } ?: run { param.setCacheKey(paramMd5!!) }
        }
    }
}
