/*
 * Applies cache settings to a POST request. With a cacheMode it sets the mode and the key, using
 * cacheKey or paramMd5 when cacheKey is null. Without one it changes nothing.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class FebCoinOrderPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            if (cacheKey == null)
                request.setCacheKey(paramMd5!!)
            else
                request.setCacheKey(cacheKey)
        }
    }
}
