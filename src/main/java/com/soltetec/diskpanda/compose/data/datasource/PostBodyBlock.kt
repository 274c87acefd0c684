package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    /**
     * Uses the same cache rule as PostRequestCacheBlock, then adds the body parameters.
     */
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // The encrypted payload goes in the "data" field.
        a_2.s(request, "data", data, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
