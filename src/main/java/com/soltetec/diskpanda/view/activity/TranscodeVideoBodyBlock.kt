package com.soltetec.diskpanda.view.activity

import com.drake.net.a_2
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
             // This throws if cacheKey and paramMd5 are both null. doRequest always passes a
             // non-null paramMd5.
             it.setCacheKey(cacheKey ?: paramMd5!!)
         }
        a_2.s(it, "data", data, 27, "appid")
        a_2.s(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
}
