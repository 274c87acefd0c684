/*
 * Function object that applies the encoded-POST body settings also used in TranscodeStatusRequest:
 * optional cache mode and key, then the data, platform and medium fields.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class VideoDetailBodyConfig(
    private val cacheMode: CacheMode?, // 缓存
    private val cacheKey: String?, // 缓存的key
    private val paramMd5: String?,
    private val data: String  // data参数值
) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        if (cacheMode != null) {
            body.setCacheMode(cacheMode)
            // When cacheMode is set and cacheKey is null, paramMd5 must be non-null, or !! throws.
            body.setCacheKey(cacheKey ?: paramMd5!!)
        }

        RequestParamHelpers.addTextAndNumberParams(body, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(body, "platform", "android", 164, "version")
        body.param("medium", "internationalWeb")
    }
}
