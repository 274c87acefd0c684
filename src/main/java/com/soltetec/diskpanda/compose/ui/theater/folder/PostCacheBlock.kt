/*
 * Applies optional cache settings to a POST request; doRequest uses it for its long-URL POSTs.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 快速设置cacheMode
 */
internal class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Reached only when cacheMode is set and cacheKey is null, and in that case
                // doRequest supplies the map's JSON, so paramMd5 is non-null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
