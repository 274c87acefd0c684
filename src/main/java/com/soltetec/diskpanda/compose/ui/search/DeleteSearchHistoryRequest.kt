/*
 * Sends a request built from the given parameter map and returns only the data field of the
 * BaseResponse. The map first gives a fallback cache key and is then filled with fixed
 * environment, version, platform, device and user fields. Depending on the base URL, the
 * parameters go either as an encoded POST body or as a URL query. The query form switches from GET
 * to POST when the URL is too large. Each path runs the call on Dispatchers.IO under a new
 * SupervisorJob, and the function suspends until the result arrives.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GetCacheBlock
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.getGSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteSearchHistoryRequest(params:HashMap<String,Any?>,cacheMode: CacheMode?, cacheKey: String?): Any? {
    // With a cache mode but no key, the serialized parameter map becomes the key; otherwise the
    // given key is used. It is computed before the fields below are added, so it reflects only the
    // caller's own entries.
    val paramMd5:String?
    paramMd5 =
        if (cacheMode != null && cacheKey == null){
            getGSON().toJson(params)
        }else{
            cacheKey?:""
        }

    // These writes change the caller's map, so the caller's map still holds the added fields after
    // the call.
    params["env"]= "release"

    // A language the caller gave is kept; only a missing one is filled from the device.
    if (!params.containsKey("lang")) params["lang"]= MyApplication.deviceLang
    params["app_version"]= "12.4"
    params["platform"]="android"
    params["open_udid"]=RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params,"appid","YOUR_APP_ID","channel","internationalWeb")
    // RequestParamHelpers.putUid runs only when RequestParamHelpers.putExpiredDateAndHasUid
    // returns false; 12*60*60 adds 43200 to the divided value.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid",RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion,params,"timezone")/1000+(12*60*60),params))
    RequestParamHelpers.putUid(UserDataHelper.Companion,params,"uid")


    // Each of the three paths gives a Deferred of the full response, and the single await below
    // serves all of them.
    val getResponseDeferred:Deferred<BaseResponse<Any?>> = if (API.BASE_URL.startsWith("http://api.example")) {
        // This host takes the parameters as an encrypted POST body
        val postData = PostCacheDataBlock(cacheMode,cacheKey,paramMd5,HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox")))
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            Post<BaseResponse<Any?>>(
                API.BASE_URL,
                null,
                postData
            ).await()
        })

    }else{
        val sb= StringBuilder()
        params.forEach { (key, value) ->
            if (value!=null){
                val paramValue=value.toString()
                if (RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb,"?",key,"=")
                    // Lists and arrays are sent as URL-encoded JSON text, so a list of 1 and 2
                    // becomes the encoding of [1,2]; other values use toString.
                    if (value is List<*> || value is Array<*>){
                        sb.append(URLEncoder.encode(JSON.toJSONString(value), "utf-8"))
                    }else{

                        sb.append(URLEncoder.encode(paramValue, "utf-8"))
                    }
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                    if (value is List<*> || value is Array<*>){
                        sb.append(URLEncoder.encode(JSON.toJSONString(value), "utf-8"))
                    }else{
                        sb.append(URLEncoder.encode(paramValue, "utf-8"))
                    }
                }
            }
        }
        val result = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)

        // URLs of 7 MiB or more are sent as POST instead of GET
        if (result.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024){

            val getCache = GetCacheBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Get<BaseResponse<Any?>>(result, null, getCache).await()
            })

        }else{
            val postCache = PostCacheBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResponse<Any?>>(result, null, postCache).await()
            })

        }

    }
    val getResponse = getResponseDeferred.await()

    // Only the data field is returned; the rest of the BaseResponse is dropped here.
    return getResponse.data
}
