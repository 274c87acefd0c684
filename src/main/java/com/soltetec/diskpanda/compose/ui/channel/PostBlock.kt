/*
 * Configures a POST body request: if a cache mode is given, it sets that mode and a cache key,
 * preferring cacheKey over paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBlock(
    val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?
) : Function1<BodyRequest, Unit> {

    override fun invoke(param: BodyRequest) {
        cacheMode?.let {
            param.cacheMode = it
            if (cacheKey != null) {
                param.cacheKey = cacheKey
            } else {
                // This branch needs paramMd5 to be non-null whenever cacheMode is set without
                // cacheKey.
                param.cacheKey = paramMd5!!
            }
        }
    }
}
