/*
 * Request block for the encrypted POST. When a cache mode is given, it sets that mode with
 * cacheKey as the key, or paramMd5 if cacheKey is null, then adds the encrypted data and fixed
 * form fields.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * data：加过密的json
 */
class FileNoticeBodyBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?, val data: String): (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
