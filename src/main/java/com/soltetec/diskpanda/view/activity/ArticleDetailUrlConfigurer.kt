/*
 * Configures a POST form request: it applies the optional cache settings, then adds the data field
 * plus fixed appid, platform, version and medium fields.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 链接配置
 */
class ArticleDetailPostConfigurer(val cacheMode:CacheMode?,val cacheKey:String?,val paramMd5:String?,val data:String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.run {
            cacheMode?.apply {
                setCacheMode(this)
                if (cacheKey==null){
                    setCacheKey(paramMd5!!)
                }else{
                    setCacheKey(cacheKey)
                }
            }

            // These form fields are added even when cacheMode is null; DoLikeCommentTask passes
            // its encoded JSON body as data.
            param("data",data)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb",)
        }
    }

}
