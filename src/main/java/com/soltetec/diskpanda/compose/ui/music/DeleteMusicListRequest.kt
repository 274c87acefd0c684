/*
 * Sends a music-list delete request and returns only the data field of the response. The caller's
 * map is changed in place with common fields. It is then either encrypted into a POST body, or
 * encoded into a query string that is sent by GET, or by POST once the URL reaches 7 MB.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.deleteMusicListRequest(map:HashMap<String,Any?>,cacheMode:CacheMode?,cacheKey:String?):Any? {
    val url = API.BASE_URL
    // The cache key fallback is the JSON of the map when a cache mode is set without a key,
    // otherwise the key, otherwise an empty string. It is taken before the fields below are added,
    // so it reflects only the caller's own parameters.
    val paramMd5 = if(cacheMode!=null&&cacheKey==null){
        GSON.toJson(map)
    }else{
        cacheKey
    }?:""
    map.put("env","release")
    if(!map.containsKey("lang")){
        map.put("lang", MyApplication.getDeviceLang())
    }
    // 添加其他参数
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map,"appid","YOUR_APP_ID","channel","internationalWeb")
    val helper = UserDataHelper.Companion
    // The expiry is the returned milliseconds in seconds plus 43200, which is twelve hours later.
    // The uid is written separately only when this call returns false.
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid",RequestParamHelpers.putTimezoneAndGetNowMillis(helper, map, "timezone") / 1000 + 43200, map)){
        RequestParamHelpers.putUid(helper, map, "uid")
    }
    val result: Deferred<BaseResponse<Any>> = if (url.startsWith("http://api.example")) {
        val paramJson = JSON.toJSONString(map)
        val newParam = HttpUtils.encodeBody(paramJson, CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<Any>>(API.BASE_URL, null, PostBodyBlock(cacheMode,cacheKey,paramMd5,newParam))
    } else {
        val sb = StringBuilder()
        for (entry in map.entries) {
            val key = entry.key
            var value :Any?= entry.value
            if (value != null) {
                // Lists and arrays become JSON text, and null values are skipped entirely, so
                // {a=1, b=null} yields ?a=1.
                value = if (value is List<*>||value is Array<*>) {
                    JSON.toJSONString(value)
                }else{
                    value.toString()
                }
                if (sb.isEmpty()) {
                    sb.append("?").append(key).append("=")
                } else {
                    sb.append("&").append(key).append("=")
                }
                // Values are URL-encoded as UTF-8, while keys are appended as they are.
                sb.append(URLEncoder.encode(value.toString(), "utf-8"))
            }
        }
        val requestUrl = API.BASE_URL + sb
        val params = requestUrl.toByteArray()
        // 7MB以内的请求使用Get
        if (params.size < 7 * 1024 * 1024) {
            Get<BaseResponse<Any>>(requestUrl, null, GetBlock(cacheMode,cacheKey,paramMd5))
        }else {
            Post<BaseResponse<Any>>(requestUrl, null, CacheModeBlock(cacheMode,cacheKey,paramMd5))
        }
    }
    val r = result.await()
    return r.data
}
