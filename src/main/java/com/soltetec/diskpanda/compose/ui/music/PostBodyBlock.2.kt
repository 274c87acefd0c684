package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private fun postBodyBlock(
	cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?, data: String
): BodyRequest.() -> Unit = {
	cacheMode?.let {
		this.setCacheMode(it)
		// Caching is set only when a mode is given. With no explicit key, paramMd5 must be
		// non-null, or this throws.
		if (cacheKey == null) {
			this.setCacheKey(paramMd5!!)
		} else {
			this.setCacheKey(cacheKey)
		}
	}

	// 附加请求参数
	com.drake.net.a_2.s(this, "data", data, 27, "appid")
	com.drake.net.a_2.s(this, "platform", "android", 164, "version")
	param("medium", "internationalWeb")
}
