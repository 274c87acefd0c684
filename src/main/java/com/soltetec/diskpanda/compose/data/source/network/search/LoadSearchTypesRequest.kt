/*
 * Sends a search request built from the caller's parameters plus fixed app, device and user
 * fields, and returns the data object of the BaseResponse wrapper. The base URL picks the
 * transport: one host gets all fields as a single encrypted form field by POST, and any other host
 * gets them as a URL query string, sent by GET or, for an oversized URL, by POST. A cache mode and
 * key, if given, are set the same way on all three paths.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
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

suspend fun CoroutineScope.loadSearchTypesRequest(
    params: HashMap<String, Any?>, cacheMode: CacheMode? = null, cacheKey: String? = null
): JsonObject? {
    // When a cache mode comes without a key, the key is the JSON of the caller's params, taken
    // before the fixed fields below are added, so the per-call expired_date never changes the key.
    // With no cache mode the value goes unused.
    val edit = cacheKey == null && cacheMode != null
    val paramMd5 = if (edit) GSON.toJson(params) else cacheKey ?: ""
    // Writes into the caller's map, so these fields are still there after the call returns.
    params["env"] = "release"
    // Only lang and uid keep a value the caller already set; every other fixed field overwrites
    // one.
    if (!params.containsKey("lang")) params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalWeb"
    params["open_udid"] = com.soltetec.diskpanda.utils.CommonUtils.getUniqueId()
    params["timezone"] = UserDataHelper.getInstance().timezone
    // Expiry in epoch seconds, twelve hours ahead: at 1,000,000 s it is 1,000,000 + 43,200 =
    // 1,043,200.
    params["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().uid
    }
    return if (API.BASE_URL.contains("http://api.example")) {
        // This host takes the parameters as an encrypted body
        val jsonStr = HttpUtils.encodeBody(
            com.alibaba.fastjson.JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        val url = API.BASE_URL
        val block: (BodyRequest) -> Unit = { request ->
            cacheMode?.let {
                request.setCacheMode(it)
                request.setCacheKey(cacheKey ?: paramMd5)
            }
            request.param("data", jsonStr)
        }
        // Yields null when the response carries no data.
        Post<BaseResponse<JsonObject>>(url, block = block).await().data
    } else {
        val sb = StringBuilder()
        // Null values are dropped, and pairs follow HashMap iteration order, not insertion order.
        params.forEach { (key, value) ->
            if(value!=null){
                val str =  when (value) {
                    is List<*> ,is Array<*> ->{
                        JSON.toJSONString(value)
                    }
                    else->{
                        value.toString()
                    }
                }
                // The first pair starts the query with "?", and each later pair is joined with
                // "&".
                if(sb.isEmpty()){
                   sb.append("?").append(key).append("=").append(URLEncoder.encode(str, "utf-8"))
                }else{
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(str, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb
        // URLs of 7 MB or more are sent as POST instead of GET
        if(url.toByteArray().size< 7 * 1024 * 1024){
            val block: (UrlRequest) -> Unit = { request ->
                cacheMode?.let {
                    request.setCacheMode(it)
                    request.setCacheKey(cacheKey ?: paramMd5)
                }
            }
            Get<BaseResponse<JsonObject>>(url, block = block).await().data
        }else{
            // Sets the same key as the other two paths: the caller's key if given, otherwise
            // paramMd5.
            val block: (BodyRequest) -> Unit = { request ->
                cacheMode?.let {
                    request.setCacheMode(it)
                    cacheKey?.let {
                        request.setCacheKey(cacheKey)
                    } ?: kotlin.run {
                        request.setCacheKey(paramMd5)
                    }
                }
            }
            Post<BaseResponse<JsonObject>>(url, block = block).await().data
        }
    }
}
