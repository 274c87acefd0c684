/*
 * Applies cache settings to a GET request: with no cache mode it leaves the request unchanged;
 * otherwise it uses cacheKey, or paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicStationGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setCacheMode(cacheMode ?: return)
        cacheKey?.let {
            request.setCacheKey(it)
        } ?: run {
            request.setCacheKey(paramMd5!!)
        }
    }
}
