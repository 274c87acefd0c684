/*
 * Builds a labels request from the caller's parameters, adds shared request fields and sends it.
 * When the base URL has a given prefix, the whole map is serialized to JSON, encoded with a cipher
 * key and posted. Otherwise it becomes a URL-encoded query string sent by GET, or by POST when the
 * URL is too large. Cache settings apply only when a cache mode is given, and the call suspends
 * until the response arrives, then returns its data object.
 */
package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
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

/**
 * The caller's map is changed in place, because baseParams is the same reference, so the added
 * fields stay in it after the call.
 */
suspend fun CoroutineScope.requestLabels(params:HashMap<String, Any?>, cacheMode:CacheMode?, cacheKey: String?):JsonObject? {
    var baseParams = params
    // This fallback key is taken before the shared fields are added, so it reflects only the
    // caller's entries. With no cache mode it is the given key or an empty string.
    var paramMd5 = if (cacheMode != null && cacheKey == null){
        GSON.toJson(baseParams)
    }else{
        cacheKey ?: ""
    }

    baseParams["env"] = "release"
    // A lang supplied by the caller is kept, while env, app_version and platform are always
    // overwritten.
    if(!baseParams.containsKey("lang")) {
        baseParams["lang"] = MyApplication.deviceLang
    }
    baseParams["app_version"] = "12.4"
    baseParams["platform"] = "android"
    baseParams["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(baseParams, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is the current time in seconds plus 43200 (twelve hours). hasUid tells
    // whether the map already has a uid; when it does not, putUid adds it.
    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, baseParams, "timezone") / 1000 + 3600L * 12, baseParams)
    if (!hasUid) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, baseParams, "uid")
    }

    val response = if(API.BASE_URL.startsWith("http://api.example")) {
        val baseDatas = HttpUtils.encodeBody(JSON.toJSONString(baseParams), CipherKeys.getCiperKeys("febbox"))
        val baseUrl = API.BASE_URL
        Post<BaseResponse<JsonObject>>(baseUrl, block = PostDataRequestBlock(cacheMode, cacheKey, paramMd5, baseDatas))
    }else{
        val builder = StringBuilder()
        // Null values are skipped, and lists and arrays become JSON text, so a list of 1 and 2 is
        // sent as %5B1%2C2%5D.
        baseParams.forEach() { (key, value) ->
            value?.let {
                val children = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                }else{
                    it.toString()
                }
                // Only the first pair that is written gets the question mark, so keys skipped for
                // null values never leave a stray separator.
                if (builder.isEmpty()) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(children, "utf-8"))
                }else{
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(children, "utf-8"))
                }
            }
        }

        val url = API.BASE_URL + builder
        // Very long URLs are sent as POST instead of GET
        if(url.toByteArray().size < 7*1024*1024) {
            Get<BaseResponse<JsonObject>>(
                url
            ) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }else{
            Post<BaseResponse<JsonObject>>(
                url
            ) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    return response.await().data
}
