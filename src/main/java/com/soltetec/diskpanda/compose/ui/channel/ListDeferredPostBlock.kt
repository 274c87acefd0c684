/*
 * Sets up the encrypted POST. It applies the same cache rule as the GET block, then adds the
 * ciphertext under "data" plus fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.RequestParamHelpers

class ListDeferredPostBlock(
        private val cacheMode: CacheMode?,
        private val cacheKey: String?,
        private val paramMd5: String?,
        private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // If no key is given and paramMd5 is null, the !! throws here.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
