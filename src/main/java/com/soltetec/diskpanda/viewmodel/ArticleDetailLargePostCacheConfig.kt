package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailLargePostCacheConfig(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?
): Function1<BodyRequest, Unit> {

	override fun invoke(request: BodyRequest) {
		val mode = cacheMode
		if (mode != null) {
			request.setCacheMode(mode)
			// With no cache mode nothing is set; otherwise an explicit cacheKey wins and paramMd5
			// must be non-null as the fallback.
			request.setCacheKey(cacheKey ?: paramMd5!!)
		}
	}
}
