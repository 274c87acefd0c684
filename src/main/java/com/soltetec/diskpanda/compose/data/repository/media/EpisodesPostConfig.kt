/*
 * Applies caching as the GET config does, then adds the encrypted payload and fixed form fields to
 * the POST body.
 */
package com.soltetec.diskpanda.compose.data.repository.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class EpisodesPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(_this: BodyRequest) {
        cacheMode?.let {
            _this.setCacheMode(it)
            if (cacheKey == null) _this.setCacheKey(paramMd5!!)
            else _this.setCacheKey(cacheKey)
        }
        // The encrypted JSON goes under "data". The appid, platform, version and medium fields
        // travel beside it as plain parameters.
        _this.param("data", data)
        _this.param("appid", 27)
        _this.param("platform", "android")
        _this.param("version", 164)
        _this.param("medium", "internationalWeb")
    }
}
