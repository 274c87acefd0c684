/*
 * Sets a GET UrlRequest's cache mode and key only when cacheMode is non-null; otherwise the
 * request is left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetParamsBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<UrlRequest, Unit> {
	override fun invoke(invoke: UrlRequest) {
		if (cacheMode != null) {
			invoke.cacheMode = cacheMode
			// An explicit cacheKey wins; without one, paramMd5 must be non-null or this throws.
			if (cacheKey == null) invoke.cacheKey = paramMd5!! else invoke.cacheKey = cacheKey
		}
	}
}
