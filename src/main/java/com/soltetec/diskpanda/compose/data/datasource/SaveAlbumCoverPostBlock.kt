/*
 * Sets up a POST request: an optional cache mode and key, then form parameters. The parameters are
 * added on every call, whether or not a cache mode is set.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class SaveAlbumCoverPostBlock(
    private val cacheMode: CacheMode?, private val cacheKey: String?,
    private val paramMd5: String?, private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.run {
            request.setCacheMode(this)
            // A non-null cacheKey is used as given; otherwise paramMd5 must be non-null or !!
            // throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27 ,"appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164,"version")
        request.param("medium", "internationalWeb")
    }
}
