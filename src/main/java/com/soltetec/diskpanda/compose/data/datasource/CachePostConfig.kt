/*
 * Applies an optional cache mode and key to a POST request; the type fits the block parameter of
 * postCoverFirst and postCoverSecond.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class CachePostConfig(
    private val cacheMode: CacheMode?, // 用于判断传入的缓存信息是否已经初始化
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.cacheMode = mode
            // Same rule as the GET variant: cacheKey wins, else paramMd5, else a
            // NullPointerException.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
