/*
 * Applies the same cache setup to a BodyRequest: nothing happens when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<BodyRequest, Unit> {
	override fun invoke(invoke: BodyRequest) {
		if (cacheMode != null) {
			invoke.cacheMode = cacheMode
			// A null cacheKey falls back to paramMd5, which then must be non-null.
			if (cacheKey == null) invoke.cacheKey = paramMd5!! else invoke.cacheKey = cacheKey
		}
	}
}
