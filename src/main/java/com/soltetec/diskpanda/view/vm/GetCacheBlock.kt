/*
 * Applies cache settings to a GET request only when a cache mode is given, keyed by cacheKey or
 * else paramMd5.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, val paramMd5: String) :
	Function1<UrlRequest, Unit> {
		override fun invoke(it: UrlRequest) {
			if (cacheMode != null) {
				it.setCacheMode(cacheMode)
				it.setCacheKey(cacheKey ?: paramMd5)
			}
		}
	}
