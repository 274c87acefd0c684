package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

/**
 * 补全公共参数后请求演员列表，返回响应中的 data
 */
class ActorListRequest(
    private val map: HashMap<String, Any?>,
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null
) {
    /**
     * The cache key is built from the caller's map before env, lang, app_version and open_udid are
     * added. With a cacheMode but no cacheKey, the key is that map as JSON. Otherwise it is
     * cacheKey, or "" when cacheKey is null.
     */
    suspend fun run(scope: CoroutineScope): ActorResponse? {
        // !请求参数
        val paramMd5: String = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""

        // 添加版本号、平台标识和扩展码
        map["env"] = "release"
        // A lang supplied by the caller is kept; the device language is only a fallback.
        if (!map.containsKey("lang")) map["lang"] = MyApplication.getDeviceLang()
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = a_2.l(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // The value passed is the timezone param divided by 1000, plus 43,200 (12 hours in
        // seconds). For example, 1,700,000,000,000 gives 1,700,043,200. If putExpiredDate returns
        // false, the uid is added.
        if (!a_2.y("expired_date", "uid", (a_2.d(UserDataHelper, map, "timezone") / 1000 + 60 * 60 * 12), map)) a_2.u(UserDataHelper, map, "uid")
        // !发起请求(URL 不小于7m时改用另一种请求)
        val request = if (API.BASE_URL.startsWith("http://files.example")) {
            // For this base URL the whole map goes as one encoded JSON body instead of query
            // params.
            val postBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            scope.Post<BaseResponse<ActorResponse>>(API.BASE_URL, null, PostBodyBlock(cacheMode, cacheKey, paramMd5, postBody))
        } else {
            val extra= StringBuilder()
            map.forEach { (key, value) ->
                if (value != null) {
                    // Lists and arrays are sent as JSON text; other values use toString().
                    val param: String = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                    // The first param is prefixed with "?" and later ones with "&"; values are
                    // URL-encoded as UTF-8.
                    if (extra.isEmpty()) {
                        androidx.compose.ui.focus.a_2.A(extra, "?", key, "=")
                        extra.append(URLEncoder.encode(param, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.a_2.A(extra, "&", key, "=")
                        extra.append(URLEncoder.encode(param, "utf-8"))
                    }
                }
            }
            val url = a_2.k(API.BASE_URL, extra)
            // 7340032 bytes is 7 × 1024 × 1024. URLs of that size or more go through
            // Post instead of Get.
            if (url.toByteArray().size < 7340032) scope.Get<BaseResponse<ActorResponse>>(url, null, GetUrlBlock(cacheMode, cacheKey, paramMd5)) else scope.Post<BaseResponse<ActorResponse>>(url, null, ActorPostCacheBlock(cacheMode, cacheKey, paramMd5))
        }
        return request.await().data
    }
}
