/*
 * Configures a POST request: cache settings are optional and applied first, then the data,
 * platform and medium parameters are written into the same BodyRequest.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.drake.net.request.BodyRequest

class CreateAlbumPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?, private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(param: BodyRequest) {
        // When cacheMode is null, neither cache field is set; otherwise a null cacheKey requires a
        // non-null paramMd5, or !! throws.
        if (cacheMode != null) {
            // 设置缓存模式
            param.cacheMode = cacheMode
            // 设置缓存Key或使用请求参数的md5值作为缓存key
            param.cacheKey = cacheKey ?: paramMd5!!
        }

        RequestParamHelpers.addTextAndNumberParams(
            param, "data",
            data,
            27,
            "appid"
        )
        RequestParamHelpers.addTextAndNumberParams(
            param, "platform",
            "android",
            164,
            "version"
        )
        param.param("medium","internationalWeb")
    }
}
