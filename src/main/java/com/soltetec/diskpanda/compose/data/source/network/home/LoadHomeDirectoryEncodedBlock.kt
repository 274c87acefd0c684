/*
 * Configures an encrypted body request. It applies the cache mode and key as the delete block
 * does, then adds the encoded data and fixed platform fields as body parameters.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class LoadHomeDirectoryEncodedBlock(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String, data: String): (BodyRequest) -> Unit {
    val mCacheMode = cacheMode
    val mCacheKey = cacheKey
    val mParamMd5 = paramMd5
    val mData = data

    override fun invoke(request: BodyRequest) {
        // 缓存策略
        if (mCacheMode != null) {
            request.setCacheMode(mCacheMode)
            request.setCacheKey(mCacheKey ?: mParamMd5)
        }
        // 加密参数
        RequestParamHelpers.addTextAndNumberParams(request, "data", mData, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
