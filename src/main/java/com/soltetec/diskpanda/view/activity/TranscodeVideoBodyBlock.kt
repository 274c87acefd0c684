/*
 * A reusable configuration block for the encrypted POST. It sets caching when a mode is given,
 * then adds the encoded data together with fixed platform and medium fields.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

data class TranscodeVideoBodyBlock(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?,
    val data: String
) : (BodyRequest) -> Unit {
     override fun invoke(it: BodyRequest) {
         if (cacheMode != null) {
             it.setCacheMode(cacheMode)
             // This throws if caching is on but both keys are null.
             it.setCacheKey(cacheKey ?: paramMd5!!)
         }
        RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
}
