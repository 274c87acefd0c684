/*
 * Callable that applies optional cache settings to a body request and adds the given data plus
 * fixed form fields.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ImdbInfoPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        cacheMode?.let { mode ->
            it.cacheMode = mode
            it.cacheKey = cacheKey ?: paramMd5!!
        }
        it.param("data", data)
        // These fields are constants, sent the same on every call.
        it.param("appid", 27)
        it.param("platform", "android")
        it.param("version", 164)
        it.param("medium", "internationalWeb")
    }
}
