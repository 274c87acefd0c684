/*
 * Sends one API call built from a parameter map and returns the data field of the parsed
 * BaseResponse. The receiver map is changed in place: env, lang, app_version, platform, open_udid,
 * timezone, expired_date and possibly uid are written into it first. The base URL prefix then
 * decides between one encrypted data parameter and a URL-encoded query string, and very long query
 * URLs switch to POST. Caching is set up only when a cacheMode is passed.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

/**
 * T is reified so that BaseResponse<T> keeps its element type when the response is parsed.
 */
suspend inline fun <reified T> HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): T = coroutineScope {
    val params = this@doRequest
    // Cache key falls back to the serialized parameters, taken before the common fields are added
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    params["env"] = "release"
    // A lang already set by the caller is kept, while env, app_version and platform always
    // overwrite.
    if (!params.containsKey("lang")) params["lang"] = MyApplication.getDeviceLang()
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.topspeed.febbox2", "channel", "internationalWeb")

    // uid is added only when putExpiredDateAndHasUid finds none in the map; expired_date is the
    // current time in seconds plus 43200, which is 12 hours.
    if(!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone")/1000+12*60*60, params))
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    val request = if(API.BASE_URL.startsWith("http://cloudapi.example")){
        // This host takes the parameters as one encrypted body
        val params1 = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        Get<BaseResponse<T>>(API.BASE_URL, null) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // An explicit cacheKey wins; otherwise the JSON of the caller's original
                // parameters is used.
                setCacheKey(cacheKey ?: paramMd5)
            }
            param("data", params1)
        }
    }else{
        val paramsStr = StringBuilder()
        // Null values are dropped, lists and arrays go out as JSON text, and everything else uses
        // toString, all UTF-8 URL-encoded; for example b=["x"] becomes b=%5B%22x%22%5D. Pair order
        // follows HashMap iteration.
        params.forEach { (name, value) ->
            value?.let{
                val valueString = if(value is List<*>||value is Array<*>) JSON.toJSONString(value) else value.toString()
                // The first kept pair opens with "?" and later ones with "&".
                if(paramsStr.isEmpty()) paramsStr.append("?").append(name).append("=")
                    .append( URLEncoder.encode(valueString, "utf-8"))
                else paramsStr.append("&").append(name).append("=")
                    .append( URLEncoder.encode(valueString ,"utf-8"))
            }
        }
        val url = API.BASE_URL + paramsStr
        // URLs of 7 MiB or more are sent as POST instead of GET
        val needPostRequest = url.toByteArray().size >= 7 * 1024 * 1024
        if(needPostRequest)
            // The POST still carries every parameter in the URL and sends no body.
            Post<BaseResponse<T>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        else{
            Get<BaseResponse<T>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    // Suspends until the response arrives, then unwraps only its data field.
    request.await().data
}
