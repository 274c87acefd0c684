/*
 * Configures caching on a UrlRequest: a null cacheMode changes nothing; otherwise the mode is set
 * and the key is cacheKey or, when that is null, paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlRequestCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
	Function1<UrlRequest, Unit> {
	override fun invoke(request: UrlRequest) {
		cacheMode?.let {
			request.setCacheMode(it)
			cacheKey?.let(request::setCacheKey) ?: request.setCacheKey(paramMd5!!)
		}
	}

}
