/*
 * Applies a cache mode and key to a POST request without adding any body parameters; a null mode
 * leaves the request as it is.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 设置 POST 请求的缓存模式与缓存键，不附加参数
 */
internal class VideoInfoPostNoDataConfig(private val cacheMode: CacheMode?,private val cacheKey: String?,private val paramMd5: String?):(BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let{
            request.setCacheMode(it)
            // The explicit key is preferred, and paramMd5 must then be non-null or !! throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
