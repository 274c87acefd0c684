/*
 * Fetches an AudioDetail by adding fixed client fields to the caller's parameter map and then
 * choosing a transport. When the base URL starts with the checked prefix, it sends an encoded POST
 * body. Otherwise it sends a GET with a query string, or a POST to that URL once the URL reaches 7
 * MiB. Each path applies the cache mode and key, awaits the deferred reply and returns its data,
 * which may be null.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestMusicInfo(
    params: HashMap<String, Any>,
    cacheMode: CacheMode?,
    cacheKey: String?
): AudioDetail?{
    // Computed before the fixed fields are added, so a derived key depends only on the caller's
    // entries. An explicit cacheKey always wins, and with no mode the value goes unused.
    val paramMd5 = if(cacheMode != null && cacheKey == null){
        GSON.toJson(params)
    }else if(cacheKey == null){
        ""
    }else{
        cacheKey
    }
    // These writes change the caller's map in place; an existing lang entry is kept.
    params["env"] = "release"
    if(!params.containsKey("lang")){
        params.put("lang", MyApplication.deviceLang)
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry passed is the current time in seconds plus 43200. When the helper returns false,
    // the uid is put separately.
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200, params)){
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    val deferred: Deferred<BaseResponse<AudioDetail>> = if(API.BASE_URL.startsWith("http://api.example")){
        // The whole map is serialized with fastjson and encoded with the cipher keys;
        // SimilarListPostBlock then sends the result as the data body field.
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val block = SimilarListPostBlock(cacheMode, cacheKey, paramMd5, data)
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postLargeRequest(API.BASE_URL, null, block)
        })
    }else{
        // Build the query string from the non-null parameters
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                val valueStr = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // A zero length marks the first parameter, which gets a question mark, and later
                // ones get an ampersand. A list value [1,2] is sent as %5B1%2C2%5D.
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(valueStr, "utf-8"))
                    continue
                }
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }
        val paramStr = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // 7*1024*1024 is 7,340,032 bytes. URLs of that size or larger go out as a POST instead of
        // a GET.
        if(paramStr.toByteArray().size < 7*1024*1024){
            Get<BaseResponse<AudioDetail>>(paramStr, block = SimilarListGetBlock(cacheMode, cacheKey, paramMd5))
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postLargeRequest(paramStr) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            })
        }
    }
    val response = deferred.await()
    return response.data
}
