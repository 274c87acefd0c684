/*
 * Configures a BodyRequest. It applies the cache mode and key when cacheMode is non-null, falling
 * back to paramMd5 for the key. It then adds the data, platform "android" and medium parameters on
 * every call.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyInit(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?, val data: String?) : (BodyRequest) -> Unit {
    override fun invoke(thisPost: BodyRequest) {
        cacheMode?.let {
            thisPost.cacheMode = it
            if (cacheKey == null) {
                thisPost.cacheKey = paramMd5!!
            } else {
                thisPost.cacheKey = cacheKey
            }
        }
        // The fixed numbers 27 and 164 are passed together with the appid and version names.
        RequestParamHelpers.addTextAndNumberParams(thisPost, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(thisPost, "platform", "android", 164, "version")
        thisPost.param("medium", "internationalWeb")
    }
}
