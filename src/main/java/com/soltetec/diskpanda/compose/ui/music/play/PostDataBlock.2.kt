package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest.() -> Unit) {

    /**
     * Cache settings apply only when cacheMode is non-null. With no cacheKey, paramMd5 must be
     * non-null or !! throws.
     */
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        com.drake.net.a_2.s(request, "data", data, 27, "appid")
        com.drake.net.a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
