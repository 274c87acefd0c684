package com.soltetec.diskpanda.view.activity

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies cache settings only when cacheMode is non-null, then always adds the fixed body params.
 */
internal class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val cm = cacheMode
        if (cm != null) {
            request.cacheMode = cm

            if (cacheKey == null) { // paramMd5必不为null
                // Throws NullPointerException if paramMd5 is null as well.
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }


        a_2.s(request, "data", data, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
