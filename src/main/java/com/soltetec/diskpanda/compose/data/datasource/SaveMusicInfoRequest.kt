/*
 * Sends a caller's parameter map to the API and returns the data of the parsed BaseResponse. The
 * map is changed in place by adding client, device and user fields, but a caller's own lang and
 * uid are kept. When the base URL has one prefix, the whole map is encrypted into a single posted
 * data field. Otherwise each non-null entry becomes a query parameter on a GET. Both paths apply
 * the same cache rule.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

internal suspend fun saveMusicInfoRequest(paramsMap:HashMap<String, Any?>, cacheMode: CacheMode? = null, cacheKey: String? = null) = coroutineScope{
    // This is worked out before the common fields below are added, so the default cache key
    // depends only on the caller's entries. Despite its name, it is the raw Gson JSON, not a hash,
    // and it is empty when no cache mode is given.
    val paramMd5  = if(cacheMode != null && cacheKey == null){
        GSON.toJson(paramsMap)
    }else
        cacheKey?: ""
    paramsMap["env"] = "release"
    if(!paramsMap.containsKey("lang"))
        paramsMap["lang"] = MyApplication.deviceLang
    paramsMap["app_version"] = "12.4"
    paramsMap["platform"] = "android"
    paramsMap["appid"] = "YOUR_APP_ID"
    paramsMap["channel"] = "internationalWeb"
    paramsMap["open_udid"] = SystemUtils.getUniqueId()
    paramsMap["timezone"] = UserDataHelper.getInstance().timezone
    // request expires twelve hours from now (in seconds)
    paramsMap["expired_date"] = System.currentTimeMillis() / 1000 + 12*60*60
    if(!paramsMap.containsKey("uid")){
        paramsMap["uid"] = UserDataHelper.getInstance().uid
    }
    val deferredRequest = if(API.BASE_URL.startsWith("http://api.example")){
        // The encrypted string carries every parameter, including the ones just added. The fixed
        // appid, version and medium form fields below are sent as plain params beside it.
        val encodedParams = HttpUtils.encodeBody(JSON.toJSONString(paramsMap), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val block : (BodyRequest) -> Unit = { post ->
            if (cacheMode != null) {
                post.setCacheMode(cacheMode)
                if (cacheKey == null) post.setCacheKey(paramMd5) else post.setCacheKey(cacheKey)
            }
            post.param("data",encodedParams)
            post.param("appid",27)
            post.param("platform","android")
            post.param("version",164)
            post.param("medium","internationalWeb")
        }
        Post<BaseResponse<Any>>(url, null, block)
    }else{
        val content = StringBuilder()
        paramsMap.forEach {
            if(it.value != null){
                // Null values are skipped. Lists and arrays become JSON text before URL encoding,
                // so [1,2] is sent as %5B1%2C2%5D. Parameter order follows HashMap iteration, not
                // insertion order.
                val values = if(it.value is List<*> || it.value is Array<*>){
                    JSON.toJSONString(it.value)
                }else{
                    it.value.toString()
                }
                if(content.toString().isEmpty()){
                    content.append("?").append(it.key).append("=").append(URLEncoder.encode(values, "utf-8"))
                }else{
                    content.append("&").append(it.key).append("=").append(URLEncoder.encode(values, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + content
        val block : (BaseRequest) -> Unit = { request ->
            if (cacheMode != null) {
                request.setCacheMode(cacheMode)
                if (cacheKey == null) request.setCacheKey(paramMd5) else request.setCacheKey(cacheKey)
            }
        }
        // URLs of 7 MB or more are sent as POST instead of GET
        if(url.toByteArray().size < 7 * 1024 * 1024){
            Get<BaseResponse<Any>>(url, null, block)
        }else{
            Post<BaseResponse<Any>>(url, null, block)
        }
    }
    // Suspends until the chosen request finishes and hands back only its data payload.
    deferredRequest.await().data
}
