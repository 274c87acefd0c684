/*
 * Sends a video-info request built from the caller's parameter map and returns the response's
 * data. After fixed client and device fields are added, the map is either encrypted into a POST
 * body or encoded as a query string. Query URLs under the size limit go to getVideoInfo, and
 * larger ones go to largePostRequest. Each branch runs in an IO async job wrapped in NetDeferred
 * and is awaited.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.fragment.detail.GetCacheConfig
import com.soltetec.diskpanda.view.fragment.detail.VideoLangPostConfig
import com.soltetec.diskpanda.view.fragment.detail.getVideoInfo
import com.soltetec.diskpanda.view.fragment.detail.postVideoInfo
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.doRequestVideoInfo(
    map: HashMap<String, Any>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): VideoInfo? {
    // This value is taken before the fixed fields are added, so a derived cache key covers only
    // the caller's parameters; with a cache mode and no key, the map {"id":"1"} gives the key text
    // {"id":"1"}.
    val md5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    // These fields are written into the caller's own map; lang and uid are filled only when
    // absent.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = DeviceUtils.getUniqueDeviceId()
    map["timezone"] = UserDataHelper.getInstance().timezone
    map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }
    // This branch serializes the whole map, added fields included, to JSON and encodes it with the
    // keys looked up for the given name.
    val deferred = if (API.BASE_URL.startsWith("http://api.host.example")) {
        val encode = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))

        // 启动协程
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postVideoInfo(
                API.BASE_URL, block = VideoLangPostConfig(cacheMode, cacheKey, md5, encode)
            )
        })
    } else {
        val postBody = StringBuilder()
        // Null values are dropped, lists and arrays become JSON, and every value is URL-encoded,
        // so b=[2] is appended as b=%5B2%5D; the first pair is prefixed with ? and the rest with
        // &.
        map.forEach { (key, value) ->
            if (value != null) {
                var stringValue = ""
                if (value is List<*> || value is Array<*>) {
                    stringValue = JSON.toJSONString(value)
                } else {
                    stringValue = value.toString()
                }

                if (postBody.toString().length == 0) {
                    postBody.append("?").append(key).append("=")
                        .append(URLEncoder.encode(stringValue, "utf-8"))
                } else {
                    postBody.append("&").append(key).append("=")
                        .append(URLEncoder.encode(stringValue, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + postBody
        // URLs of 7 MB and more go through the large-request path
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getVideoInfo(
                    url, block = GetCacheConfig(cacheMode, cacheKey, md5)
                )
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                largePostRequest(
                    url, block = LargeRequestBlock(cacheMode, cacheKey, md5)
                )
            })
        }

    }
    // Each async job has a fresh SupervisorJob as parent instead of the scope's job, so a failed
    // request surfaces here at await rather than cancelling the calling scope.
    return deferred.await().data
}
