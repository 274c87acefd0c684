/*
 * Request block for GET calls that sets a cache mode and key only when cacheMode is non-null, with
 * cacheKey taking precedence over paramMd5.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicCoverGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            if (cacheKey != null) {
                it.setCacheKey(cacheKey)
            } else {
                // Throws NullPointerException if cacheMode is set but cacheKey and paramMd5 are
                // both null.
                it.setCacheKey(paramMd5!!)
            }
        }
    }
}
