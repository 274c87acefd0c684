/*
 * Prepares a BodyRequest by setting optional caching first and then attaching the data and fixed
 * platform parameters.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public class TvShowDetailPostDataBlock(

    private val cacheMode: CacheMode?,

    private val cacheKey: String?,

    private val paramMd5: String,

    private val data: String,

    ) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        // Caching is applied only for a non-null mode, and the key falls back to paramMd5.
        cacheMode?.let {
            request.setCacheMode(it)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
        // The parameters below are added whether or not caching was configured.
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        // medium is a fixed value set directly on the request.
        request.param("medium", "internationalWeb")

    }

}
