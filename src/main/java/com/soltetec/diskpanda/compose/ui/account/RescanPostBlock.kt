/*
 * Configures a body request with the same optional cache rules as RescanGetBlock, then adds the
 * data string and the fixed platform and medium fields.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class RescanPostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(postBlock: BodyRequest) {
        val cacheModeBlock = cacheMode
        val cacheKeyBlock = cacheKey
        val cacheKeyBlockMd5 = paramMd5

        postBlock.apply {
            if (cacheModeBlock != null) {
                setCacheMode(cacheModeBlock)
                // Without a cacheKey, paramMd5 must be non-null or !! throws.
                if (cacheKeyBlock == null) setCacheKey(cacheKeyBlockMd5!!)
                else setCacheKey(cacheKeyBlock)
            }
            // The form fields are added whether or not caching is set.
            RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }
    }
}
