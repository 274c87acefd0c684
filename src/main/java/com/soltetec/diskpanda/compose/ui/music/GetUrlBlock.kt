/*
 * Builds a UrlRequest setup lambda that applies caching only when cacheMode is non-null; otherwise
 * the lambda does nothing.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

private fun getUrlBlock(
	cacheMode: CacheMode?,
	cacheKey: String?,
	paramMd5: String?,
): UrlRequest.() -> Unit = {
	cacheMode?.let {
		this.setCacheMode(it)
		if (cacheKey == null) {
			// With no explicit cacheKey, paramMd5 must be non-null, or this throws.
			this.setCacheKey(paramMd5!!)
		} else {
			this.setCacheKey(cacheKey)
		}
	}
}
