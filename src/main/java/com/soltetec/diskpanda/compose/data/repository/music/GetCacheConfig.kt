/*
 * Used as a UrlRequest block to set optional caching. With no cacheMode the request is left
 * unchanged.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

// GetCache配置类
internal class GetCacheConfig(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?,
) : (UrlRequest) -> Unit {
	override fun invoke(request: UrlRequest) {
		cacheMode?.apply {
			request.setCacheMode(this)
			// If no explicit key is given, paramMd5 becomes the key, and it must then be non-null
			// or !! throws.
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
	}
}
