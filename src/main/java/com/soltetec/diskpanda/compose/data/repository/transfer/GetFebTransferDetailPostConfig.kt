package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetFebTransferDetailPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,
) : (BodyRequest) -> Unit {

    /**
     * Cache settings apply only when cacheMode is set. If no cacheKey is given, paramMd5 must then
     * be non-null.
     */
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
        a_2.s(request, "data", data, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
