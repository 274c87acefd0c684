package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

/**
 * Writes env, app_version, platform and open_udid into the caller's map, and lang only when it is
 * absent.
 */
suspend fun CoroutineScope.requestAudioDetail(param: HashMap<String, Any?>, cacheMode: CacheMode? = null,cacheKey:String? = null): AudioDetail {
    // Computed before the fixed fields are added, so a derived key depends only on the caller's
    // entries.
    val pCacheKey = if (cacheMode != null && cacheKey == null) GSON.toJson(param) else cacheKey ?: ""
    param["env"] = "release"
    if (!param.containsKey("lang"))
        param["lang"] = MyApplication.deviceLang
    param["app_version"] = "12.4"
    param["platform"] = "android"
    val channel = "internationalWeb"
    param["open_udid"] = a_2.l(param, "appid", "YOUR_APP_ID", "channel", channel)
    val currTime = a_2.d(UserDataHelper.Companion, param, "timezone") / 1000
    // 60 * 60 * 12 = 43200, added to currTime after its division by 1000.
    val expiredTime = 60 * 60 * 12
    if (!a_2.y("expired_date", "uid", currTime + expiredTime, param)) {
        a_2.u(UserDataHelper.Companion, param, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val encodedParam = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        Post<BaseResponse<AudioDetail>>(url, block = PostDataRequestBlock(cacheMode, cacheKey, pCacheKey, encodedParam))
    }else {
        val tmpSb = StringBuilder()
        // Null values are skipped. Lists and arrays go as JSON, others via toString, all
        // URL-encoded as UTF-8. For example, {a=1, b="x y"} gives "?a=1&b=x+y".
        param.forEach {
            val key = it.key
            val value = it.value ?: return@forEach
            val tmpValue: String = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else value.toString()
            tmpSb.apply { if (isEmpty()) append("?").append(key)
            .append("=")
            else append("&").append(key)
                .append("=") }
            tmpSb.append(URLEncoder.encode(tmpValue, "utf-8"))
        }
        val tUrl = API.BASE_URL + tmpSb
        // Size is counted in UTF-8 bytes, not characters.
        val dataSize = tUrl.toByteArray().size
        // URLs that get too long are sent as POST instead of GET
        if (dataSize < 7340032){
            Get<BaseResponse<AudioDetail>>(tUrl, block = GetCacheRequestBlock(cacheMode, cacheKey, pCacheKey))
        }else {
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: pCacheKey)
                }
            }
            Post<BaseResponse<AudioDetail>>(tUrl, block = block)
        }
    }
    // await rethrows any failure of the request.
    return deferred.await().data
}
