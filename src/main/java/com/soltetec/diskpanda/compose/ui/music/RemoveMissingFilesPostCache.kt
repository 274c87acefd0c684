/*
 * Applies optional cache settings to a POST request, setting the cache mode and choosing the key.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class RemoveMissingFilesPostCache(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                // With no explicit key, the parameter digest is used, and a null digest throws
                // NullPointerException; a null cache mode leaves both fields untouched.
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
