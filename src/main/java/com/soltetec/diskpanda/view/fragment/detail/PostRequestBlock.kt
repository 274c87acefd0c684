/*
 * Configures a POST request. Caching works as in the GET block, keyed by cacheKey or else
 * paramMd5. The body always gets the data string plus fixed appid, platform, version and medium
 * fields.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestBlock (private val cacheMode: CacheMode?,
                        private val cacheKey: String?,
                        private val paramMd5: String?,
                        private val data: String?,
                        ) : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            request.cacheKey = cacheKey ?: paramMd5!!
        }

        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
