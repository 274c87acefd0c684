/*
 * These request blocks configure a BodyRequest for doRequest's three transports. Each block sets
 * cache mode and cache key only when a mode is given. Only PostBlock also adds body fields.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * The block for the encoded-body path: the payload travels as the data field with fixed platform
 * and medium values.
 */
class PostBlock(val cacheMode:CacheMode?, val cacheKey:String?,val paramMd5: String?, private val data: String?) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
         if(cacheMode!=null) {
             req.setCacheMode(cacheMode)
             // If no explicit key is given, paramMd5 must be non-null here; doRequest guarantees
             // this by using the map's JSON whenever a mode is set without a key.
             if(cacheKey == null){
                 req.setCacheKey(paramMd5!!)
             } else {
                 req.setCacheKey(cacheKey)
             }
         }
         com.drake.net.RequestParamHelpers.addTextAndNumberParams(req, "data", data, 27, "appid")
         com.drake.net.RequestParamHelpers.addTextAndNumberParams(req, "platform", "android", 164, "version")
         req.param("medium", "internationalWeb")
    }
}

/**
 * For the query-string path: all parameters are already in the URL, so only caching is configured.
 */
class UrlPostBlock(val cacheMode:CacheMode?, val cacheKey:String?,val paramMd5: String?) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
         if(cacheMode!=null) {
             req.setCacheMode(cacheMode)
             if(cacheKey == null){
                 req.setCacheKey(paramMd5!!)
             } else {
                 req.setCacheKey(cacheKey)
             }
         }
    }
}

/**
 * Same as UrlPostBlock; doRequest selects it when the full URL reaches 7 MiB.
 */
class LargeUrlPostBlock(val cacheMode:CacheMode?, val cacheKey:String?,val paramMd5: String?) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
         if(cacheMode!=null) {
             req.setCacheMode(cacheMode)
             if(cacheKey == null){
                 req.setCacheKey(paramMd5!!)
             } else {
                 req.setCacheKey(cacheKey)
             }
         }
    }
}
