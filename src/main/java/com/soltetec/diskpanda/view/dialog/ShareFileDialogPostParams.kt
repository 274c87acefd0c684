/*
 * Configures a POST request with optional caching and a fixed set of form params.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class ShareFileDialogPostParams(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // The cache key is the explicit cacheKey if given. Otherwise it is paramMd5, which must
        // then be non-null.
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null)
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }

        // These params are added whether or not caching is enabled.
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
