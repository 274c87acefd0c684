package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateDirectoryEnabledPostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5 : String? ,private val data: String): Function1<BodyRequest,Unit>{
    override fun invoke(request: BodyRequest) {
        // With no cacheMode the request keeps its default cache settings and both keys are
        // ignored.
        cacheMode?.let{
            request.cacheMode = it
            if(cacheKey == null)
                // This throws if a cacheMode is given with neither cacheKey nor paramMd5.
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
        a_2.s(request, "data", data, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }
}
