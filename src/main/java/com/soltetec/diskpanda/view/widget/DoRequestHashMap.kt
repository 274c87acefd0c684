/*
 * Adds fixed client fields to the caller's request map, sends it as a POST through postLarge on
 * the IO dispatcher, and returns the data map of the response. Depending on the base URL prefix,
 * the map is either serialized to JSON and encoded into the request body, or flattened into
 * URL-encoded query parameters. The cache key is computed before the extra fields are added, so it
 * reflects only the caller's own parameters.
 */
package com.soltetec.diskpanda.view.widget

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder
import java.util.UUID

/**
 * Mutates the passed map in place, so callers see the added fields afterwards; suspends until the
 * request finishes and rethrows whatever postLarge throws.
 */
suspend fun CoroutineScope.doRequestHashMap(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): HashMap<String, String> {
    // An explicit cacheKey wins; otherwise the map's JSON is used, and without a cacheMode the key
    // is never applied.
    val cacheKeyRes = cacheKey ?: if (cacheMode != null) {
        GSON.toJson(map)
    } else ""
    map["env"] = "release"
    // Caller-supplied lang and uid are kept, while the other fixed fields overwrite any caller
    // values.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    // A new random UUID is generated per call, so this field differs on every request.
    map["open_udid"] = UUID.randomUUID().toString()
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    if(!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.instance.uid
    }
    map["timezone"] = UserDataHelper.getTimeZone()
    // request expires twelve hours from now, in seconds
    map["expired_date"] = System.currentTimeMillis() / 1000 + 12*60*60
    // This branch posts to the base URL itself, with the whole map as an encoded JSON body.
    val deferred = if (API.BASE_URL.startsWith("http://backend.example")) {
        val request = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        async(Dispatchers.IO + SupervisorJob()) {
            postLarge(url = API.BASE_URL, tag = null) {
                setBody(request)
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKeyRes)
                }
            }
        }
    } else {
        val stringList = ArrayList<String>()
        // Null values are dropped; lists and arrays become JSON text, other values their toString,
        // each URL-encoded as UTF-8, e.g. tags=[1,2] becomes tags=%5B1%2C2%5D.
        map.forEach {
            if (it.value != null) {
                val value =
                    if (it.value is List<*> || it.value is Array<*>) JSON.toJSONString(
                        it.value
                    ) else it.value.toString()
                stringList.add("${it.key}=${URLEncoder.encode(value, "utf-8")}")
            }
        }
        // With no non-null values the bare base URL is used, so no trailing question mark appears.
        val finalUrl = if(stringList.isNotEmpty()) {
            stringList.joinToString(
                prefix = "${API.BASE_URL}?",
                separator = "&"
            )
        } else {
            API.BASE_URL
        }
        if (finalUrl.toByteArray().size < 7 * 1024 * 1024) {
            async(Dispatchers.IO + SupervisorJob()) {
                postLarge(url = finalUrl, tag = null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKeyRes)
                    }
                }
            }
        } else {
            async(Dispatchers.IO + SupervisorJob()) {
                postLarge(url = finalUrl, tag = null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKeyRes)
                    }
                }
            }
        }
    }
    // Only the data field of the response is returned, not its wrapper.
    val response = deferred.await()
    return response.data
}
