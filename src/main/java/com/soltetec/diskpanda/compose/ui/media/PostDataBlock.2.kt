package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 使用post访问接口
 * @param cacheMode CacheMode
 * @param cacheKey String?
 * @param paramMd5 String?
 * @param data String?
 */
class PostDataBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?, val data: String?) :
    (BodyRequest) -> Unit {
    /**
     * Caching applies only when cacheMode is non-null; without it no cache key is set either, so
     * paramMd5 may then be null.
     */
    override fun invoke(p1: BodyRequest) {
        cacheMode?.run {
            p1.setCacheMode(this)
            if (cacheKey == null) {
                // With no explicit cacheKey, paramMd5 must be non-null here or this throws a
                // NullPointerException.
                p1.setCacheKey(paramMd5!!)
            } else {
                p1.setCacheKey(cacheKey)
            }
        }
        com.drake.net.a_2.s(p1, "data", data, 27, "appid")
        com.drake.net.a_2.s(p1, "platform", "android", 164, "version")
        // Sent on every call, even when cacheMode is null.
        p1.param("medium","internationalWeb")
    }
}
