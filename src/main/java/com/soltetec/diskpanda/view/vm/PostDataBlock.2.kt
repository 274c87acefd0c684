package com.soltetec.diskpanda.view.vm

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, val paramMd5: String, val data: String) :
	Function1<BodyRequest, Unit> {
		override fun invoke(it: BodyRequest) {
			// Cache settings apply only when a cache mode is given. A null cacheKey falls back to
			// paramMd5.
			if (cacheMode != null) {
				it.setCacheMode(cacheMode)
				it.setCacheKey(cacheKey ?: paramMd5)
			}
			a_2.s(it, "data", data, 27, "appid")
			a_2.s(it, "platform", "android", 164, "version")
			it.param("medium", "internationalWeb")
		}
	}
