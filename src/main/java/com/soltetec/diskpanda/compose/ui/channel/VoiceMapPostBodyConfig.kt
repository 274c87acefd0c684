/*
 * Configures the encoded-body POST: caching is turned on only when a cache mode is given, keyed by
 * the explicit key or else the params-derived one, then the encoded data and fixed form fields are
 * added.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class VoiceMapPostBodyConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String, private val data: String): Function1<BodyRequest, Unit> {

    override fun invoke(thisPost: BodyRequest) {
        cacheMode?.let {
            thisPost.setCacheMode(it)
            thisPost.setCacheKey(cacheKey ?: paramMd5)
        }
        thisPost.param("data", data)
        thisPost.param("appid", "YOUR_APP_ID")
        thisPost.param("platform", "android")
        thisPost.param("version", 164)
        thisPost.param("medium", "internationalWeb")
    }
}
