/*
 * Adds shared fields to the caller's parameter map and sends it as one request, returning the
 * result's data. A matching base URL gets the map as an encoded JSON POST body; any other gets a
 * query string, sent by GET or, when too long, by the large-post call.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ReadAllDoRequest(
    private val map: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The key is built before the map gains the fields below, so it reflects only the caller's
        // parameters: an explicit cacheKey wins, then the map's JSON when a cacheMode is set,
        // otherwise an empty string.
        val key = cacheKey ?: if (null != cacheMode) GSON.toJson(map) else ""
        // Writes into the caller's map in place; a lang the caller already set is kept, while the
        // other fields overwrite.
        map["env"] = "release"
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.app", "channel", "internationalWeb")
        // expired_date gets the returned value divided by 1000 plus 12 * 3600 = 43200, e.g.
        // 1,000,000,000 gives 1,043,200; putUid runs only when this call returns false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date", "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 12 * 3600, map
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
        }
        val url = API.BASE_URL
        val task = if (url.startsWith("http://api.host.example")) {
            val params = JSON.toJSONString(map)
            val keys = CipherKeys.getCiperKeys("febbox")
            val data = HttpUtils.encodeBody(params, keys)
            // The added SupervisorJob replaces the scope's job as parent, so cancelling scope does
            // not cancel the request and a failure does not cancel scope; it surfaces at await
            // instead.
            NetDeferred(
                scope.async(
                    Dispatchers.IO + SupervisorJob(),
                    block = {
                        readAllPost(url, null, ReadAllPostBlock(cacheMode, cacheKey, key, data))
                    }
                )
            )
        } else {
            val sb = StringBuilder()
            // Null values are skipped, lists and arrays are sent as JSON, and every value is
            // URL-encoded, e.g. [x] becomes %5B%22x%22%5D; pair order follows HashMap iteration,
            // not insertion.
            for ((k, v) in map) {
                if (null == v) continue
                val value = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", k, "=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", k, "=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                }
            }
            val newUrl = com.drake.net.RequestParamHelpers.urlWithQuery(url, sb)
            // URLs of 7 MiB or more go through the other request path
            if (newUrl.toByteArray().size < 7 * 1024 * 1024) {
                NetDeferred(
                    scope.async(
                        Dispatchers.IO + SupervisorJob(),
                        block = {
                            readAllGet(newUrl, null, readAllGetCacheSetup(cacheMode, cacheKey, key))
                        }
                    )
                )
            } else {
                // Reached when the URL takes 7 * 1024 * 1024 = 7,340,032 bytes or more in the
                // default charset.
                NetDeferred(
                    scope.async(
                        Dispatchers.IO + SupervisorJob(),
                        block = {
                            readAllLargePost(newUrl, null, readAllLargePostCacheSetup(cacheMode, cacheKey, key))
                        }
                    )
                )
            }
        }
        // Suspends until the request that was started finishes, then returns the data of its
        // result.
        return task.await().data
    }

}
