/*
 * Configures the add-label POST: it applies an optional cache setting, then adds the label data
 * and fixed client fields as body params.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ImageLabelsViewModelAddLabelPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {

    operator override fun invoke(request: BodyRequest) {
        cacheMode?.let { cacheMode ->
            request.setCacheMode(cacheMode)
            // A non-null paramMd5 is needed when cacheMode is set without a cacheKey.
            request.setCacheKey(cacheKey ?: this.paramMd5!!)
        }

        // These params are added on every call, whether or not a cache mode was given.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }

}
