/*
 * Adds fixed client fields to the caller's parameter map, sends the request and returns the data
 * field of the parsed BaseResponse. When API.BASE_URL starts with the given prefix, the map
 * becomes fastjson text, is encoded with HttpUtils.encodeBody and is posted through postRequest
 * with a PostParamsBlock. Otherwise the non-null entries form a URL-encoded query string, which is
 * fetched with Get under 7 MiB and through largePostRequest at or above it. The map passed in is
 * modified in place.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

suspend fun CoroutineScope.doRequestCoroutine(map: HashMap<String, Any?>,cacheMode: CacheMode?,cacheKey: String?):Any?{
    // This is computed before any fixed field is added, so the fallback cache key reflects only
    // the caller's parameters. If it were computed later, the time-based expired_date would change
    // it on almost every call.
    var paramMd5 = ""
    // An explicit cacheKey wins over the JSON fallback. With no cacheMode the value is never read,
    // since every cache block checks cacheMode first.
    if (cacheMode != null && cacheKey == null) {
        paramMd5 = GSON.toJson(map)
    } else {
        paramMd5 = cacheKey ?: ""
    }
    // env, app_version and platform overwrite any caller value, while lang keeps a value the
    // caller supplied.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.cloudapp", "channel", "internationalWeb")
    // The RequestParamHelpers.putTimezoneAndGetNowMillis result (now, in milliseconds) divided by
    // 1000, plus 12 hours in seconds (43200); e.g. 1,700,000,000,000 gives 1,700,043,200.
    val expired = (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000) + 12 * 60 * 60
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expired, map)) RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    var deferred =if(API.BASE_URL.startsWith("http://api.cloudapp.example")) {
        //参数加密
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val block = PostParamsBlock(cacheMode,cacheKey,paramMd5,encodedBody)
        // The fresh SupervisorJob detaches this coroutine from the scope's job, so its failure
        // does not cancel the scope and instead surfaces from await below.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(API.BASE_URL, configs = block)
        })
    } else {
        //参数明文
        val buf = StringBuilder()
        map.forEach { (key, value) ->
            if (value != null) {
                // Lists and arrays are sent as JSON text; for example, listOf(1, 2) becomes [1,2]
                // and then %5B1%2C2%5D after encoding.
                val paramValue = when (value) {
                    is List<*> -> JSON.toJSONString(value)
                    is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }
                // The two branches differ only in the separator: ? when queryLength reports 0, and
                // & otherwise.
                if (RequestParamHelpers.queryLength("toString(...)", buf) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(buf, "?", key, "=")
                    buf.append(URLEncoder.encode(paramValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(buf, "&", key, "=")
                    buf.append(URLEncoder.encode(paramValue, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, buf)
        // 将字符串转换为字节数组
        val byteArray = url.toByteArray(Charsets.UTF_8)

        // 检查长度是否小于7M
        val isLessThanSevenMB = byteArray.size < 7 * 1024 * 1024
        if(isLessThanSevenMB) {
            Get<BaseResponse<Any>>(url, null, GetParamsBlock(cacheMode,cacheKey,paramMd5))
        } else {
            // Cache settings for a request too long to be sent as GET
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // All parameters still travel in the URL's query string; the block above only sets
                // caching.
                largePostRequest(url, configs = block)
            })
        }
    }
    // Request and conversion errors from any branch are rethrown here, and only the data field is
    // returned.
    return deferred.await().data
}
