/*
 * Configures a POST body request: when a cache mode is given it sets that mode and a cache key,
 * then adds fixed data, appid, platform, version and medium parameters. The private function
 * returns a lambda with the same cache logic.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode
            // With no explicit key the parameter hash becomes the key; a null paramMd5 then throws
            // NullPointerException.
            if (cacheKey == null) post.cacheKey = paramMd5!!
            else post.cacheKey = cacheKey
        }
        post.param("data", data)
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")

    }
}

private fun postBodyBlock(
	cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?, data: String
): BodyRequest.() -> Unit = {
	cacheMode?.let {
		this.setCacheMode(it)
		if (cacheKey == null) {
			this.setCacheKey(paramMd5!!)
		} else {
			this.setCacheKey(cacheKey)
		}
	}

	// 附加请求参数
	com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
	com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
	param("medium", "internationalWeb")
}
