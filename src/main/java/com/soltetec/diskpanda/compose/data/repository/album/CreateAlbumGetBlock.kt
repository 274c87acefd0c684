/*
 * Applies cache settings to a UrlRequest; a null cacheMode returns early and leaves the request
 * unchanged.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class CreateAlbumGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.cacheMode=cacheMode?:return
        // With no cacheKey, paramMd5 must be non-null or !! throws.
        request.cacheKey=cacheKey?:paramMd5!!
    }
}
