/*
 * Prepares a BodyRequest by applying optional cache settings, then always attaching fixed
 * parameters alongside the caller's data, whether or not caching was configured.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostParamsBlock(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?,
	private val data:String
) : Function1<BodyRequest, Unit> {
	override fun invoke(invoke: BodyRequest) {
		if (cacheMode != null) {
			invoke.cacheMode = cacheMode
			// paramMd5 is the fallback key, so with a cache mode and no cacheKey it must not be
			// null.
			if (cacheKey == null) {
				invoke.cacheKey = paramMd5!!
			} else {
				invoke.cacheKey = cacheKey
			}
		}
		// Runs outside the cache check, so these parameters are added on every call.
		RequestParamHelpers.addTextAndNumberParams(invoke, "data", data, 27, "appid")
		RequestParamHelpers.addTextAndNumberParams(invoke, "platform", "android", 164, "version")
		invoke.param("medium", "internationalWeb")
	}
}
