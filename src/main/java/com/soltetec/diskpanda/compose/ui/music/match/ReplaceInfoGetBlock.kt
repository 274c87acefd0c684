/*
 * Applies optional cache settings to a GET request; with no cache mode the request is left alone.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class ReplaceInfoGetBlock(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?
) : (UrlRequest) -> Unit {
	override fun invoke(request: UrlRequest) {
		cacheMode?.let {
			request.setCacheMode(cacheMode!!)
			// When a mode is set but cacheKey is null, paramMd5 must not be null, or !! throws.
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
	}
}
