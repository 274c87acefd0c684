/*
 * Builds one request that yields a map of string keys to integer values, and returns the
 * response's data field. The caller's map is changed in place: shared base fields are written into
 * it. It is then sent either as an encrypted POST body or as a URL query string. Cache settings go
 * through FileNoticeBodyBlock or FileNoticeUrlBlock, which receive a key computed before the base
 * fields are added.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.getGSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

const val MAX_SMALL_BODY_SIZE_BYTE = 7 * 1024 * 1024   // 7MB

suspend fun CoroutineScope.fetchFileCommentNum(
    params: HashMap<String, @JvmSuppressWildcards Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,

): HashMap<String, Int>? {
    // This runs before the base fields are written, so the key reflects only the caller's own
    // parameters. expired_date changes every second and would otherwise give a new key on nearly
    // every call.
    val paramsJson = if (cacheMode != null && cacheKey == null) getGSON().toJson(params) else cacheKey ?: ""

    // base参数
    params["env"] = "release"
    if (!params.contains("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "com.example.diskapp"
    params["channel"] = "internationalWeb"
    params["open_udid"] = HttpUtils.getUDID()

    params["timezone"] = UserDataHelper.getTimeZone()
    // 12小时后过期（秒）
    params["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().uid
    }

    val deferred: Deferred<BaseResponse<HashMap<String, Int>>> = if (API.BASE_URL.startsWith("http://api.example")) {
        //加密
        var data = JSON.toJSONString(params)
        data = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<HashMap<String, Int>>>(API.BASE_URL, null, FileNoticeBodyBlock(cacheMode, cacheKey, paramsJson, data))
    } else {
        val urlParams = StringBuilder()
        // Null values are skipped, and lists and arrays become JSON, so ids [1,2] is appended as
        // ids=%5B1%2C2%5D. A ? goes before the first pair and & before each later one.
        params.keys.forEach { key ->
            val value = params[key]
            if (value != null) {
                val url = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (urlParams.isNotEmpty()) {
                    urlParams.append('&').append(key).append('=')
                        .append(URLEncoder.encode(url, "utf-8"))
                } else {
                    urlParams.append('?').append(key).append('=')
                        .append(URLEncoder.encode(url, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + urlParams

        // URL过长时改用POST
        if (url.toByteArray().size < MAX_SMALL_BODY_SIZE_BYTE) {
            Get<BaseResponse<HashMap<String, Int>>>(url, null, FileNoticeUrlBlock(cacheMode, cacheKey, paramsJson))
        } else {
            // This POST sends no body and sets the cache inline, so the parameters stay in the
            // query string.
            Post<BaseResponse<HashMap<String, Int>>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramsJson)
                }
            }
        }
    }

    return deferred.await().data
}
