/*
 * Applies cache settings to a request only when a cache mode is given, using the explicit cache
 * key if present and otherwise the parameter-derived key.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CopyFilesLargeBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                request.cacheKey = paramMd5
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
