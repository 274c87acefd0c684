/*
 * Used as a BodyRequest block that applies optional caching, with cacheKey taking priority over
 * paramMd5. It then always adds the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

// PostRequest配置类
internal class PostRequestConfig(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?,
	private val data: String?
) : (BodyRequest) -> Unit {
	override fun invoke(request: BodyRequest) {
		cacheMode?.apply {
			request.setCacheMode(this)
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
		// Parameters are added whether or not a cache mode was set. The numbers are passed to the
		// helper exactly as written.
		RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
		RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
		request.param("medium", "internationalWeb")
	}
}
