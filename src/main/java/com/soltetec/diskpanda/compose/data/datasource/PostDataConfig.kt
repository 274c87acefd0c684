/*
 * Configures the encoded POST request. It applies optional caching as GetUrlConfig does, with
 * paramMd5 required when no key is given. It then adds the payload under data, the platform, and a
 * fixed medium field.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataConfig(private val mode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (mode != null) {
            post.setCacheMode(mode)
            if (cacheKey == null){
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }
        // Each helper call adds a text field and a numeric field under the second name, with the
        // numbers passed as they stand.
        RequestParamHelpers.addTextAndNumberParams(post,"data",data, 0x1b,"appid")
        RequestParamHelpers.addTextAndNumberParams(post,"platform","android", 0xa4,"version")
        post.param("medium","internationalWeb")
    }
}
