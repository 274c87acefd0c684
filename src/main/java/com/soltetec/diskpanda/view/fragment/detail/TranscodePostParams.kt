/*
 * Configures a transcode POST BodyRequest by applying optional cache settings and then adding
 * fixed form parameters along with the caller's data.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class TranscodePostParams(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?,
	private val data: String,
) : (BodyRequest) -> Unit {
	override fun invoke(request: BodyRequest) {
		cacheMode?.let {
			request.setCacheMode(it)
			// Falls back to paramMd5 only when a cacheMode is present, and throws if both keys are
			// null.
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
		// Shrunk helper, called with a string parameter plus a numeric appid / version parameter
		com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
		// These parameters are added on every call, whether or not cacheMode is set.
		com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
		request.param("medium", "internationalWeb")
	}
}
