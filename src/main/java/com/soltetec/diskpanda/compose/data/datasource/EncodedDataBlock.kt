/*
 * Serves as the setup block for the encrypted POST: applied to the BodyRequest, it sets caching
 * from its fields and adds the encrypted payload plus fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class EncodedDataBlock(
    val cacheMode: CacheMode?,
    val cacheKey :String?,
    val paramMd5: String,
    val data: String
): (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        // With no cache mode no cache key is set either, even when cacheKey is present.
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            if (cacheKey == null) {
                it.setCacheKey(paramMd5)
            } else {
                it.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
}
