/*
 * Sends one API call built from a parameter map and returns the data field of the parsed response.
 * run first derives a cache key from the caller's own parameters, then adds the shared fields. It
 * then takes one of three paths: an encrypted POST body when the base URL starts with the relay
 * prefix, a GET with a query string otherwise, or a POST to that same URL once it reaches 7 MB.
 * Each path runs GetRequestTask or PostRequestTask in an IO coroutine, and run waits for it to
 * finish.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.getGSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DoRequestTask(
    private val map: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) {

    suspend fun run(scope: CoroutineScope): Any? {
        // The fallback key is the JSON of the map before env, uid, expired_date and the other
        // shared fields are added, so the time-based expiry never changes the key between calls.
        // Without a cache mode it is the given key or an empty string.
        val param_md5 = if (cacheMode != null && cacheKey == null) {
            getGSON().toJson(map)
        } else {
            cacheKey ?: ""
        }

        map["env"] = "release"

        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

        // expired_date is the current time in seconds plus 43200, which is twelve hours ahead:
        // 1,000,000,000,000 ms gives 1,000,043,200. putUid runs only when this helper returns
        // false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 60 * 60, map)
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }

        val deferred = if (API.BASE_URL.startsWith("http://relay.example")) {
            //参数加密后作为请求体提交
            val encodedMsg = HttpUtils.encodeBody(com.alibaba.fastjson.JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            // A fresh SupervisorJob replaces the scope's job as parent, so a failed request does
            // not cancel the caller's scope, and its error is thrown at await instead.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                PostRequestTask(API.BASE_URL, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: param_md5)
                    }
                    param("data", encodedMsg)
                }.run(this)
            })
        } else {
            //参数拼接到URL
            val url = StringBuilder()
            for (key in map.keys) {
                // Null values are skipped, and keys follow HashMap iteration order. A list [1,2]
                // becomes the JSON "[1,2]" and is encoded as %5B1%2C2%5D.
                val obj: Any = map[key] ?: continue
                var value: String
                if (obj is List<*> || obj is Array<*>) {
                    value = com.alibaba.fastjson.JSON.toJSONString(obj)
                } else {
                    value = obj.toString()
                }
                if (url.toString().isEmpty()) {
                    url.append("?").append(key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                } else {
                    url.append("&").append(key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }
            }
            //URL字节数 < 7MB 时用GET，否则用POST
            val target = API.BASE_URL + url.toString()
            // The limit is 7,340,032 bytes of the full URL, counted in UTF-8.
            if (target.toByteArray().size < 7 * 1024 * 1024) {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    GetRequestTask(target, null) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: param_md5)
                        }
                    }.run(this)
                })
            } else {
                val config = PostCacheBlock(cacheMode, cacheKey, param_md5)
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    PostRequestTask(target, null, config).run(this)
                })
            }
        }
        val result = deferred.await() // 等待响应异步完成
        return result.data
    }



}
