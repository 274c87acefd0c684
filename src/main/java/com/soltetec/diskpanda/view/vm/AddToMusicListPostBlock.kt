/*
 * Sets the same cache mode and key choice as the GET block on a POST request. It then adds the
 * encoded data, the platform and the medium params.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class AddToMusicListPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            cacheKey?.let {
                request.setCacheKey(it)
            } ?: run {
                // Reached only with a cache mode and no key; a null paramMd5 here throws
                // NullPointerException.
                request.setCacheKey(paramMd5!!)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
