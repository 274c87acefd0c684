/*
 * Adds common fields to the caller's map (environment, language, version, platform, device id,
 * timezone, expiry and uid) and sends it by one of three routes. It sends an encoded JSON body
 * when the base URL matches the prefix. Otherwise it sends a GET query string, or a POST to that
 * same URL when the URL reaches 7 MiB. The call runs on the IO dispatcher, and only the response's
 * data field is returned.
 */
package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteLabelRequest(
    map: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // Computed before the common fields are added, so a cache key built from the map excludes
    // per-call values such as the timestamp that would make every key unique.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map.put("env", "release")
    // A caller-supplied lang is kept; only a missing one is filled from the device.
    if (!map.containsKey("lang")){
        map.put("lang", MyApplication.deviceLang)
    }
    map.put("app_version", "12.4")
    map.put("platform", "android")
    val openUdid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        map,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    map.put("open_udid", openUdid)
    val ts = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone")
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            ts / 1000 + 43200,
            map
        )
    ) {
        // Runs only when the call above returns false.
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }

    val deleteLabelPostCall: Deferred<BaseResponse<Any>>
    // For this prefix the whole map is serialized to JSON and encoded with the named cipher keys,
    // then sent as a body value instead of query parameters.
    if (API.BASE_URL.startsWith("http://fileapi.example")){
        val iCipherKeys = CipherKeys.getCiperKeys("febbox")
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), iCipherKeys)
        val baseUrl = API.BASE_URL
        val config = DeleteLabelPostBlock(
            cacheMode = cacheMode,
            cacheKey = cacheKey,
            paramMd5 = paramMd5,
            data = data
        )
        // The SupervisorJob becomes the parent of the async job, detaching it from the caller's
        // job, so cancelling the caller does not cancel the request; await still rethrows its
        // failure.
        deleteLabelPostCall = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            deleteLabelPost<Any>(baseUrl, null, config)
        })
    }else {
        val sb = StringBuilder()
        // Lists and arrays are sent as JSON and other values as toString, all URL-encoded in
        // UTF-8; the first pair takes '?' and later pairs '&', in HashMap order. For example {a=1,
        // b=["x"]} gives ?a=1&b=%5B%22x%22%5D.
        for ((key, value) in map) {
            value?.let {v->
                val value1= if ((v is List<*>) or (v is Array<*>)){
                    JSON.toJSONString(v)
                }else{
                    (v.toString())
                }

                if (sb.toString().isEmpty()){
                    sb.append("?$key=${URLEncoder.encode(value1, "utf-8")}")
                }else{
                    sb.append("&$key=${URLEncoder.encode(value1, "utf-8")}")
                }

            }
        }
        val url = API.BASE_URL + sb
        // The limit is measured in bytes of the full URL, so multi-byte characters count more than
        // once.
        if (url.toByteArray().size<7*1024*1024){
            val config = DeleteLabelGetBlock(cacheMode = cacheMode, cacheKey = cacheKey,
                paramMd5 = paramMd5)
            deleteLabelPostCall = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                deleteLabelGet<Any>(url, null, config)
            })
        }else{
            val config = DeleteLabelLargeConfig(cacheMode = cacheMode, cacheKey = cacheKey,
                paramMd5 = paramMd5)
            deleteLabelPostCall = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                deleteLabelLargePostCall(url, null, config)
            })
        }
    }
    // Any exception from the request surfaces here through await.
    return deleteLabelPostCall.await().data
}
