package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
): (BodyRequest) -> Unit{
    /**
     * When cacheMode is null no cache key is set, and paramMd5 may be null.
     */
    override fun invoke(p1: BodyRequest) {
        cacheMode?.run {
            p1.cacheMode = this
            // With a cache mode but no cacheKey, paramMd5 must be non-null or this throws.
            if(cacheKey == null) p1.cacheKey = paramMd5!! else p1.cacheKey = cacheKey}
        a_2.s(p1, "data", data, 27, "appid")
        a_2.s(p1, "platform", "android", 164, "version")
        // Every request built with this config also carries medium=internationalWeb.
        p1.param("medium", "internationalWeb")
    }
}
