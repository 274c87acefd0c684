/*
 * Sets up a POST body request: optional cache mode and key as in the GET block, then the form
 * params data, appid, platform, version and medium.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class ReplaceInfoPostBlock(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?,
	private val data: String
) : (BodyRequest) -> Unit {
	override fun invoke(request: BodyRequest) {
		cacheMode?.let {
			request.setCacheMode(cacheMode!!)
			// With a mode set and no cacheKey, paramMd5 must be non-null or !! throws.
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
		// The helper receives both a text param and a numeric param with their names.
		RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
		RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
		request.param("medium", "internationalWeb")
	}
}
