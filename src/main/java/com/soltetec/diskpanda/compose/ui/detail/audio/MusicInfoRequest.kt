/*
 * Fetches an audio detail and returns only its data field. It first fills the caller's map with
 * common fields such as environment, language, version, platform, identifiers, timezone and
 * expiry. Then it picks a transport. For one base URL prefix, the JSON of the params is encoded
 * and POSTed as a form field. Otherwise the params become a query string and are sent by GET, or
 * by POST when the URL reaches 7 MiB. Each branch assigns the same deferred, which is awaited at
 * the end.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.alibaba.fastjson.JSON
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
import com.drake.net.RequestParamHelpers
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.musicInfoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // The cache key is the caller's key if given. Otherwise, with a cache mode, it is the JSON of
    // params taken before the common fields below are added, for example {"id":5}. With neither,
    // it is empty.
    val paramMd5: String = cacheKey?:if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    // These writes change the caller's own map.
    params["env"] = "release"
    if(!params.containsKey("lang")){
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"

    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the helper's returned time divided by 1000, plus 43200, which is 12 hours in
    // seconds. putUid is called only when the helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 60*60*12, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    lateinit var responseDeferred:NetDeferred<BaseResponse<AudioDetail>>
    // In this branch the whole param map is JSON-encoded and then passed through encodeBody with a
    // named cipher key set. The result is sent as the "data" form field.
    if(API.BASE_URL.startsWith("http://api.service.example")){
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val base_url = API.BASE_URL
        val requestInit: MusicInfoPostInit = {request->
            //设置缓存模式
            cacheMode?.let {
                request.setCacheMode(it)
                request.setCacheKey(cacheKey ?: paramMd5)
            }
            RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
            request.param("medium","internationalWeb")
        }
        // Giving async its own SupervisorJob means the deferred is not a child of the caller's
        // Job. Cancelling the caller does not cancel it automatically.
        responseDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            musicInfoPostRequest(base_url, null, requestInit)
        })
    }else{
        var param = StringBuilder()
        for (entry in params) {
            val key = entry.key
            val value = entry.value

            // 值为null的参数不添加到param中
            if (value != null) {
                // 列表和数组转为JSON字符串，其余取toString
                val stringValue = if((value is List<*>)||value is Array<*>){
                    JSON.toJSONString(value)
                }else {
                    value.toString()
                }

                // 第一个参数以?开头，其余参数以&连接
                if (param.toString().isNotEmpty()) {
                    param = param.append("&").append(key).append("=")
                        .append(URLEncoder.encode(stringValue, "utf-8"))
                } else {
                    param = param.append("?").append(key).append("=")
                        .append(URLEncoder.encode(stringValue, "utf-8"))
                }
            }
        }

        var url = API.BASE_URL + param.toString();
        // The limit is 7,340,032 bytes. A longer URL is still posted with its full query string
        // attached.
        if(url.toByteArray().size< 1024 * 1024 * 7){
            val requestInit: MusicInfoGetCacheInit = {request->
                //设置缓存模式
                cacheMode?.let {
                    request.setCacheMode(it)
                    request.setCacheKey(cacheKey ?: paramMd5)
                }
            }

            responseDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                musicInfoGetRequest(url, null, requestInit)
            })
        }else{
            val requestInit: MusicInfoPostCacheInit = {request->
                //设置缓存模式
                cacheMode?.let {
                    request.setCacheMode(it)
                    request.setCacheKey(cacheKey ?: paramMd5)
                }
            }
            responseDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                musicInfoPostRequest(url, null, requestInit)
            })
        }
    }
    // Only the data field is returned, so the result is null whenever the response carries no
    // data.
    return responseDeferred.await().data
}
