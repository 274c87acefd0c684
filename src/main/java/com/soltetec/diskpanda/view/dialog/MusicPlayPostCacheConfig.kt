/*
 * Applies execute's cache settings to a BodyRequest. When cacheMode is null it sets nothing;
 * otherwise it sets the mode, with cacheKey as the key, or paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPlayPostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String): (BodyRequest)-> Unit{

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
