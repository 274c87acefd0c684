/*
 * Body-request configuration block that repeats the parameters of the encoded-body POST in
 * requestSubtitle. It applies the optional cache mode with cacheKey, or with paramMd5 when
 * cacheKey is null. It then always adds the data payload and the fixed platform and medium
 * parameters, whether or not caching was set.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SubtitleDelayPostBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String, val data: String) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        cacheMode?.let {
            post.setCacheMode(it)
            if (cacheKey == null)
                post.setCacheKey(paramMd5)
            else
                post.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
