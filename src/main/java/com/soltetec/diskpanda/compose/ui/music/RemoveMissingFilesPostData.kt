/*
 * Configures a POST body request with optional cache settings and a fixed set of form parameters
 * around the caller's data string.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class RemoveMissingFilesPostData(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                // A null digest throws here only when a cache mode is given and no key is set.
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        // These parameters are added whether or not a cache mode is set, and appid, platform,
        // version and medium are constants.
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
