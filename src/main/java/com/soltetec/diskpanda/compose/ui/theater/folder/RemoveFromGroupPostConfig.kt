/*
 * Configures a POST body request in two steps. It sets the cache mode and key only when a mode is
 * given, then always adds the data payload plus fixed appid, platform, version and medium
 * parameters.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/** 设置缓存模式（未指定缓存键时使用参数 MD5），并附加公共参数 */
class RemoveFromGroupPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                // Throws via !! if paramMd5 is also null.
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        // This runs whether or not caching was set, so every request carries these five
        // parameters.
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
