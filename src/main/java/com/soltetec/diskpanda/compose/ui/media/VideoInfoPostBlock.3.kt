package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Same cache rules as CacheKeyBlock, plus the encrypted data and fixed platform and medium
 * parameters.
 */
class VideoInfoPostBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            // 设置缓存 Key
            if (cacheKey == null) {
                // paramMd5 must be non-null here, or this throws NullPointerException.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // Body parameters are added even when cacheMode is null.
        a_2.s(request, "data", data, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }

}
