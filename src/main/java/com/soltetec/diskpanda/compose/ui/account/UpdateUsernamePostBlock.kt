/*
 * Fills in a POST request for a username update: optional cache settings first, then form
 * parameters holding the data string and fixed app fields.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateUsernamePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(cacheMode)

            if (cacheKey == null) {
                // When cacheKey is null, paramMd5 becomes the key and must not be null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
