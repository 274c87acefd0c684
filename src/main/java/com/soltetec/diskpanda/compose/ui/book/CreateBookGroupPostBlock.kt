/*
 * Request block that applies caching only when a cache mode is given, then adds the encoded data
 * string, the platform fields and a fixed medium parameter to the body request.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CreateBookGroupPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            cacheMode?.let {
                setCacheMode(it)
                // With no explicit key, the paramMd5 string passed in becomes the cache key.
                setCacheKey(if (cacheKey == null) paramMd5 else cacheKey)
            }

            RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param(
                "medium", "internationalWeb"
            )
        }
    }
}
