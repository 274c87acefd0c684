/*
 * Sends one request built from the caller's parameter map, which is changed in place, and returns
 * the response's data as a JsonObject. After it picks a cache key, it adds shared fields such as
 * env, lang, platform and uid. It then either posts the whole map encoded as one data field or
 * sends it as a query string: by GET, or by favoriteCountPostRequestAlt when the URL is too long.
 * Every branch applies the same cache mode and key.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.favoriteCountDoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject {
    // The key is taken before the shared fields are added, so it depends only on the caller's
    // params: a cache mode with no key uses their Gson JSON, a given key is used as is, and with
    // neither the value is never read.
    val paramsMd5 = if (cacheMode != null && cacheKey == null){
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    params.put("env", "release")
    // Only lang keeps a value the caller already set; env, app_version, platform and open_udid
    // overwrite whatever is in the map.
    if (!params.containsKey("lang")){
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The helper's millisecond time is divided by 1000 and 43200 is added before it is passed
    // along with the expired_date key.
    val t = (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000) + 43200
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", t, params)) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    val request: NetDeferred<BaseResponse<JsonObject>>
    if (API.BASE_URL.startsWith("http://api.example")) {
        // fastjson serializes the full map, and encodeBody turns it into the single data field;
        // appid, platform, version and medium are sent beside it.
        val json = JSON.toJSONString(params)
        val reqBody = HttpUtils.encodeBody(json,
            CipherKeys.getCiperKeys("febbox"))
        // The fresh SupervisorJob becomes the parent of the async, so it does not run as a child
        // of the caller's job.
        request = NetDeferred(async(Dispatchers.IO + SupervisorJob()){favoriteCountPostRequest(API.BASE_URL, null, {
            if (cacheMode != null) {
                this.cacheMode = cacheMode
                if (cacheKey == null) {
                    this.cacheKey = paramsMd5
                } else {
                    this.cacheKey = cacheKey
                }
            }
            param("data", reqBody)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        })})
    } else {
        val sb = StringBuilder()
        // Null values are skipped and lists or arrays are sent as JSON, so {a=1, b=[x]} gives
        // ?a=1&b=%5B%22x%22%5D, though key order follows HashMap iteration.
        for (key in params.keys) {
            val value = params[key]
            if (value != null) {
                val newValue: String = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (sb.toString().length == 0) {
                    sb.append("?").append(key).append("=").append(URLEncoder.encode(newValue, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(newValue, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb
        // URL 小于 7MB 时走 GET，否则走大请求
        if (url.toByteArray().size < 7340032){
            request = NetDeferred(async(Dispatchers.IO + SupervisorJob()){favoriteCountGetRequest(url, null, {
                if (cacheMode != null) {
                    this.cacheMode = cacheMode
                    if (cacheKey == null) {
                        this.cacheKey = paramsMd5
                    } else {
                        this.cacheKey = cacheKey
                    }
                }
            })})
        } else {
            request = NetDeferred(async(Dispatchers.IO + SupervisorJob()){favoriteCountPostRequestAlt(url, null, {
                if (cacheMode != null) {
                    this.cacheMode = cacheMode
                    if (cacheKey == null) {
                        this.cacheKey = paramsMd5
                    } else {
                        this.cacheKey = cacheKey
                    }
                }
            })})
        }
    }
    return request.await().data
}
