/*
 * Sends one request from the suspend function doRequest and returns only the data field of the
 * parsed BaseResponse<T>. It first fills additionalParams with fixed and per-device fields,
 * changing the caller's map in place. It then sends the map either as an encoded POST body or as a
 * URL-encoded query string. The cache key is worked out before any fields are added, so it depends
 * only on what the caller passed.
 */
package com.soltetec.diskpanda.compose.ui.music.match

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
import okhttp3.RequestBody.Companion.toRequestBody

suspend inline fun <reified T> CoroutineScope.doRequest(
    additionalParams: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): T {
    // With a cacheMode but no cacheKey, the key is the caller's params as JSON, e.g. {"id":5}
    // gives the key {"id":5}. Otherwise the key is cacheKey or empty, and it is read only when
    // cacheMode is non-null.
    val paramMd5 = if(cacheMode!=null && cacheKey==null){
        GSON.toJson(additionalParams)
    }else{
        if(cacheKey!=null){
            cacheKey
        }else{
            ""
        }
    }
    additionalParams["env"] = "release"
    //协议添加语言参数
    if(!additionalParams.containsKey("lang")){
        // Runs only when the caller gave no lang, so a value the caller supplied is kept.
        additionalParams["lang"]= MyApplication.getDeviceLang()
    }
    //app版本号
    additionalParams["app_version"] = "12.4"
    //平台
    additionalParams["platform"] = "android"
    additionalParams["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(additionalParams, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    //添加 expired_date
    val companion = UserDataHelper.Companion
    // The time passed is putTimezoneAndGetNowMillis divided by 1000 plus 43200 (12 × 3600). putUid
    // runs only when putExpiredDateAndHasUid returns false.
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, additionalParams, "timezone") / 1000 + 12 * 3600, additionalParams)) {
        RequestParamHelpers.putUid(companion, additionalParams, "uid")
    }
    // This branch returns the Post result directly, so the size check below only runs for the
    // query-string path.
    val u: String = if(API.BASE_URL.startsWith("http://api.example")){
        // this host takes the parameters as an encrypted POST body
        val cipherKey = HttpUtils.encodeBody(com.alibaba.fastjson.JSON.toJSONString(additionalParams), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        return Post<BaseResponse<T>>(url) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
            body = cipherKey.toRequestBody()
        }.await().data
    }else{
        val stringBuilder = StringBuilder()
        // Null values are left out. Lists and arrays become JSON through fastjson, and every other
        // value uses toString. Each value is then URL-encoded as UTF-8.
        additionalParams.forEach { (key, value) ->
            if(value!=null) {
                var toString = when (value) {
                    is List<*> -> {
                        com.alibaba.fastjson.JSON.toJSONString(value)
                    }
                    is Array<*> -> {
                        com.alibaba.fastjson.JSON.toJSONString(value)
                    }
                    else -> {
                        value.toString()
                    }
                }
                // The first pair added gets '?' and every later pair gets '&'.
                if (stringBuilder.length == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(stringBuilder, "?", key, "=")
                    stringBuilder.append(URLEncoder.encode(toString, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(stringBuilder, "&", key, "=")
                    stringBuilder.append(URLEncoder.encode(toString, "utf-8"))
                }
            }
        }
        RequestParamHelpers.urlWithQuery(API.BASE_URL, stringBuilder)
    }
    // URLs of 7 MB or more are sent as POST instead of GET
    val needPost = if(u.toByteArray().size < 7340032){
        Get<BaseResponse<T>>(u) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
        }
    }else{
        Post<BaseResponse<T>>(u) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
        }
    }
    // Only data is returned, and every other BaseResponse field is dropped.
    return needPost.await().data
}
