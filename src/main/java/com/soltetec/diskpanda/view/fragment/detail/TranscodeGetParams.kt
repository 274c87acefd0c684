/*
 * Function object that applies optional cache settings to a UrlRequest.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class TranscodeGetParams(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?,
) : (UrlRequest) -> Unit {
	override fun invoke(request: UrlRequest) {
		cacheMode?.let {
			request.setCacheMode(it)
			// If cacheMode is set but cacheKey is null, paramMd5 must be non-null or this throws
			// NullPointerException.
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
	}
}
