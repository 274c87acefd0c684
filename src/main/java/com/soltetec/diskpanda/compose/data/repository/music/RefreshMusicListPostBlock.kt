/*
 * When invoked, sets optional cache settings on a POST request, falling back to the non-null
 * paramMd5 when no cacheKey is given, then adds the fixed body fields.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class RefreshMusicListPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(postRequest: BodyRequest) {
        if (cacheMode != null) {
            postRequest.setCacheMode(cacheMode)
            if (cacheKey == null) {
                postRequest.setCacheKey(paramMd5)
            } else {
                postRequest.setCacheKey(cacheKey)
            }
        }
        // Body fields are added even when cache mode is null; each call pairs a text field with a
        // number through RequestParamHelpers.
        RequestParamHelpers.addTextAndNumberParams(postRequest, "data", data, 27, "appid")

        RequestParamHelpers.addTextAndNumberParams(postRequest, "platform", "android", 164, "version")

        postRequest.param("medium", "internationalWeb")
    }

}
