/*
 * Applies cache settings to a GET request when invoked; a null cache mode leaves it untouched.
 * paramMd5 is non-null, so the fallback key is there whenever cacheKey is null.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class RefreshMusicListGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {

    override fun invoke(getRequest: UrlRequest) {
        if (cacheMode != null) {
            getRequest.setCacheMode(cacheMode)
            if (cacheKey == null) {
                getRequest.setCacheKey(paramMd5)
            } else {
                getRequest.setCacheKey(cacheKey)
            }
        }
    }

}
