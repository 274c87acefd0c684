/*
 * Request block for a POST body: it applies the cache mode and key as the GET block does, then
 * adds the data, platform and medium form fields.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateDirectoryEnabledPostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5 : String? ,private val data: String): Function1<BodyRequest,Unit>{
    override fun invoke(request: BodyRequest) {
        cacheMode?.let{
            request.cacheMode = it
            if(cacheKey == null)
                // Falls back to paramMd5 when no key is given; a null paramMd5 then throws.
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }
}
