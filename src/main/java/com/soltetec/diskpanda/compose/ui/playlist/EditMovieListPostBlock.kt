/*
 * Configures a POST request by applying an optional cache mode and key, then adding the data,
 * platform and medium form fields.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/** Configures a POST request with the cache settings and the encrypted form data. */
class EditMovieListPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    override fun invoke(params: BodyRequest) {
        // A local copy lets the compiler smart-cast the nullable property to non-null.
        val cacheMode = cacheMode
        if (cacheMode != null) {
            params.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no explicit key, paramMd5 becomes the key; it must then be non-null or the
                // !! throws.
                params.setCacheKey(paramMd5!!)
            } else {
                params.setCacheKey(cacheKey)
            }
        }
        // A null data value is still passed to the helper.
        RequestParamHelpers.addTextAndNumberParams(params, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(params, "platform", "android", 164, "version")
        params.param("medium","internationalWeb")

    }
}
