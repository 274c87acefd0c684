/*
 * Returns a block for body requests that turns on caching only when a cacheMode is given. The
 * cache key is cacheKey when present, otherwise paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun MatchMusicInfoPostConfig(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?
): (BodyRequest) -> Unit = object : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.run {
            if (cacheMode == null) return
            setCacheMode(cacheMode)
            if (cacheKey == null) {
                // This path requires paramMd5 to be non-null whenever cacheKey is null and
                // cacheMode is set.
                setCacheKey(paramMd5!!)
            } else {
                setCacheKey(cacheKey)
            }
        }
    }
}
