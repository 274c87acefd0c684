package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.setParam

/**
 * Sets caching first, then sends the encoded payload as "data" with fixed platform and medium
 * params.
 */
class PostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        // With no cache mode, no key is set. An explicit key wins over paramMd5.
        cacheMode?.let {
            request.cacheMode = it
            cacheKey?.let { cacheKey ->
                request.cacheKey = cacheKey
            } ?: kotlin.run { request.cacheKey = paramMd5!! }
        }
        request.setParam(
            "data",
            data,
            27,
            "appid"
        )
        request.setParam("platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
