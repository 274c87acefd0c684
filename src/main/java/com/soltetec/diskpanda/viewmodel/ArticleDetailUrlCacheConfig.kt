package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ArticleDetailUrlCacheConfig(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?
): Function1<UrlRequest, Unit> {

	override fun invoke(request: UrlRequest) {
		val mode = cacheMode
		if (mode != null) {
			request.setCacheMode(mode)
			// A cache key is needed only when a cache mode is set; it falls back to paramMd5,
			// which must then be non-null or this throws.
			request.setCacheKey(cacheKey ?: paramMd5!!)
		}
	}
}
