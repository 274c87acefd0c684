package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

/**
 * Adds the common parameters to map in place, then sends them as an encrypted POST or a GET, and
 * returns the response's data, which may be null.
 */
class TvShowDetailDoRequest(
    val map: HashMap<String, Any>,
    val cacheMode: CacheMode? = null,
    val cacheKey: String? = null) {
    suspend operator fun invoke(scope: CoroutineScope): JSONObject? {
        // 1. 生成 cacheKey
        val ck = if (cacheMode != null) {
            // The key is taken before the common parameters are added, so it reflects only the
            // caller's entries.
            cacheKey ?: GSON.toJson(map) // 这里使用 map 作为缓存键
        } else cacheKey ?: ""

        // 2. 添加公共参数 (commons)
        map["env"] = "release"
        // 确保 lang 参数存在
        if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
        map["app_version"] = "12.4"
        map["platform"] = "android"

        // 3. 生成 open_udid
        map["open_udid"] = a_2.l(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

        // 4. 更新 expired_date 和 uid
        val expired = a_2.d(UserDataHelper.Companion, map, "timezone") / 1000 + 43200
        val oldUid = "uid"
        if (!a_2.y("expired_date", oldUid, expired, map)) {
            a_2.u(UserDataHelper.Companion, map, "uid")
        }

        // 5. 根据 BASE_URL 选择加密 POST 或 GET
        val resultDeferred: Deferred<BaseResponse<JSONObject>> = if (API.BASE_URL.startsWith("http://mediaapi.example")) {
            // 对post请求进行加密
            val encodeStr =  JSON.toJSONString(map)
            // The whole map, common entries included, is encrypted with the "febbox" keys and sent
            // as one data parameter.
            val data = HttpUtils.encodeBody(encodeStr, CipherKeys.getCiperKeys("febbox"))
            val block = EncodedBodyBlock(cacheMode, cacheKey, ck, data)
            // The new SupervisorJob replaces the scope's job as parent, so cancelling scope does
            // not cancel this request; failures still surface through await.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                TvShowDetailPostRequest(API.BASE_URL, null, block)(this)
            })
        } else {
            // 6. 处理 Parameters (GET 参数构建)
            val sb = StringBuilder()
            // Null values are skipped; lists and arrays go as JSON text. Values are URL-encoded as
            // UTF-8, keys are not.
            map.forEach { (k, v) ->
                if (v != null) {
                    val value = when (v) {
                        is List<*>, is Array<*> -> JSON.toJSONString(v)
                        else -> v.toString()
                    }
                    // The first pair is prefixed with "?", later ones with "&".
                    if (a_2.c("toString(...)", sb) == 0) {
                        sb.append("?").append(k).append("=")
                        sb.append(URLEncoder.encode(value, "utf-8"))
                    } else {
                        sb.append("&").append(k).append("=")
                        sb.append(URLEncoder.encode(value, "utf-8"))
                    }
                }
            }
            val url = a_2.k(API.BASE_URL, sb)
            // URLs of 7 MiB (7,340,032 UTF-8 bytes) or more are POSTed to the same full URL
            // instead.
            if (url.toByteArray().size < 7 * 1024 * 1024) {
                val urlBlock: (UrlRequest) -> Unit = { request ->
                    cacheMode?.let { mode ->
                        request.setCacheMode(mode)
                        // When cacheMode is set, ck already prefers cacheKey, so this always
                        // yields ck.
                        request.setCacheKey(cacheKey ?: ck)
                    }
                }
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    TvShowDetailGetRequest(url, null, urlBlock)(this)
                })
            } else {
                val bodyBlock = CacheKeyBlock(cacheMode, cacheKey, ck)
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    TvShowDetailPostRequest(url, null, bodyBlock)(this)
                })
            }
        }
        // 7. 返回结果
        return resultDeferred.await().data
    }
}
/**
 * Sets cache options only when cacheMode is non-null; the data, platform and medium parameters are
 * always added.
 */
class EncodedBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        a_2.s(request, "data", data, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
