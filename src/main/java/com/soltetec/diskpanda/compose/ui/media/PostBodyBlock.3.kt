package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Setup for the encrypted POST. Cache settings apply only when a cache mode is given, with the key
 * falling back to paramMd5.
 */
class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            request.cacheKey = cacheKey ?: paramMd5
        }
        a_2.s(request, "data", data, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }

}
