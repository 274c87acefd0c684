/*
 * Body-request configurer for the encrypted POST in requestVideoInfo. It applies the same cache
 * mode and key rule as PostCacheConfig, then adds the encoded data, platform and medium fields to
 * the request.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.drake.net.request.BodyRequest

class VideoLangPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null)
                // This throws when no cache key was given and paramMd5 is null.
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
