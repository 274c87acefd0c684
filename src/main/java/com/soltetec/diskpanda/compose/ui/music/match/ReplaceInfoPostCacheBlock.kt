/*
 * Applies only the optional cache mode and key to a POST body request and adds no form params;
 * with a null mode nothing changes.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class ReplaceInfoPostCacheBlock(
	private val cacheMode: CacheMode?,
	private val cacheKey: String?,
	private val paramMd5: String?
) : (BodyRequest) -> Unit {
	override fun invoke(request: BodyRequest) {
		cacheMode?.let {
			request.setCacheMode(cacheMode!!)
			// Falls back to paramMd5 as the key, which must then be non-null.
			if (cacheKey == null) request.setCacheKey(paramMd5!!)
			else request.setCacheKey(cacheKey)
		}
	}
}
