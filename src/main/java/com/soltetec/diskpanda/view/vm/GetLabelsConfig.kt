package com.soltetec.diskpanda.view.vm

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetLabelsConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {

        // Caching is set only when a cache mode is given. An explicit cacheKey wins; otherwise
        // paramMd5 must not be null, or !! throws.
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        a_2.s(
            request,
            "data",
            data,
            27,
            "appid"
        )
        a_2.s(request, "platform", "android", 164, "version")
        // Every labels request carries medium=internationalWeb whatever the caller passed.
        request.param("medium","internationalWeb")
    }

}
