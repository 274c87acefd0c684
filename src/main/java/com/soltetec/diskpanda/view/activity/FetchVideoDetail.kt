/*
 * Sends a video-detail request built from the caller's parameter map and returns the response
 * data. The map is first captured as a cache key and then filled with fixed fields, language,
 * open_udid, timezone, expiry and uid. For the encrypted host prefix, the whole map is encrypted
 * and posted through PostBody. Otherwise it becomes a URL-encoded query, sent by GET with
 * UrlBlock, or by POST with PostBodyLarge once the URL is too large. Each path runs in an IO
 * coroutine that is then awaited.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.VideoDetail
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchVideoDetail(paramsMap: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): VideoDetail? {
    // The map's JSON is taken before the fields below are added, so the derived cache key reflects
    // only the caller's parameters; when cacheMode is null the blocks never read this value.
    val paramMd5=if (cacheMode!=null&&cacheKey==null){
        GSON.toJson(paramsMap)
    }else{
        cacheKey?:""
    }
    // These writes change the caller's map in place; lang is kept if already present, while the
    // other fixed keys are overwritten.
    paramsMap["env"]="release"
    if(!paramsMap.containsKey("lang")) paramsMap["lang"]=MyApplication.deviceLang
    paramsMap["app_version"]="12.4"
    paramsMap["platform"]="android"
    paramsMap["open_udid"]= com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(paramsMap,"appid","com.example.diskapp","channel","internationalWeb")
    // expired_date is the current time in seconds plus 12 hours (60*60*12 = 43200); the uid is
    // added only when the map has none.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid",
            (com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion,paramsMap,"timezone")/1000) + 60*60*12,
            paramsMap)
    ) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion,paramsMap,"uid")
    }
    val deferred=if (API.BASE_URL.startsWith("http://diskapi.example")){
        // encrypted parameters are posted as a single "data" field
        val data=HttpUtils.encodeBody(JSON.toJSONString(paramsMap),CipherKeys.getCiperKeys("febbox"))
        val block=PostBody(cacheMode,cacheKey,paramMd5,data)
        // The new SupervisorJob becomes the parent of this async, so a failure inside it does not
        // cancel the calling scope, though await still rethrows it.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postRequest(API.BASE_URL, block = block) })
    }else{
        // query string from the non-null parameters; lists and arrays are sent as JSON
        val builder=StringBuilder()
        for ((key,value) in paramsMap){
            if (value!=null){
                // Example: a list [1, 2] becomes the JSON [1,2] and is then encoded as
                // %5B1%2C2%5D; null values are skipped entirely.
                val text=if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)",builder)==0){
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder,"?",key,"=")
                    builder.append(URLEncoder.encode(text,"utf-8"))
                }else{
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder,"&",key,"=")
                    builder.append(URLEncoder.encode(text,"utf-8"))
                }
            }
        }
        val requestUrl=com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL,builder)
        // very long URLs are sent with POST instead of GET
        if (requestUrl.toByteArray().size<7*1024*1024){
            val block=UrlBlock(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { getRequest(requestUrl, block = block) })
        }else{
            val block=PostBodyLarge(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postRequest(requestUrl, block = block) })
        }
    }
    return deferred.await().data as VideoDetail?
}
