/*
 * Prepares a body request: if a cache mode is given, it sets that mode and a cache key. It then
 * always adds the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.RequestParamHelpers

class UserScreenViewModelUidStateBodyBlock(
    private val cache: CacheMode?,
    private val cacheKey: String?,
    private val key: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        cache?.let { cacheMode ->
            it.setCacheMode(cacheMode)
            // An explicit cacheKey takes precedence. Otherwise key is required, and key!! throws
            // NullPointerException when both are null.
            if (cacheKey == null) {
                it.setCacheKey(key!!) // 这里的key是MD5
            } else {
                it.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
}
