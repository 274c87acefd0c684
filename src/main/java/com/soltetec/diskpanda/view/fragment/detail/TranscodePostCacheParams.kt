/*
 * Function object that applies optional cache settings to a BodyRequest and adds no parameters.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class TranscodePostCacheParams(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?
) : (BodyRequest) -> Unit {
	override fun invoke(request: BodyRequest) {
		cacheMode?.let {
			request.setCacheMode(it)
			// If cacheMode is null, nothing is set. Otherwise a null cacheKey falls back to
			// paramMd5, which must then be non-null.
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
	}
}
