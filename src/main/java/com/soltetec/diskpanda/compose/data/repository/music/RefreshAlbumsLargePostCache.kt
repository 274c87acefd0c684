/*
 * Applies cache settings to a POST request when invoked; with a null cache mode nothing is set and
 * both key values are ignored.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class RefreshAlbumsLargePostCache(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (BodyRequest)->Unit {
    override fun invoke(_request: BodyRequest) {
        if (cacheMode != null) {
            _request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // A null paramMd5 with a null cacheKey throws NullPointerException.
                _request.setCacheKey(paramMd5!!)
            } else {
                _request.setCacheKey(cacheKey)
            }

        }
    }
}
