/*
 * Sends a move-to-top call by filling the caller's parameter map with common fields and then,
 * depending on the base URL, either encrypting the whole map into a POST body or turning it into a
 * query string. The map is changed in place, so the caller sees the added fields. Each branch runs
 * its request with async on the IO dispatcher under a SupervisorJob, awaits it through NetDeferred
 * and returns the response's data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.ui.focus.QueryStringHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MoveToTopRequest(
    private val map: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The cache key text is taken before any common fields are added, so it reflects only the
        // caller's parameters. With a cache mode but no key, it is the map's JSON; otherwise it is
        // the given key or an empty string.
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(map)
        } else {
            cacheKey ?: ""
        }
        map["env"] = "release"
        // A lang set by the caller is kept, while env, app_version and platform always overwrite.
        if ("lang" !in map) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // expired_date is the current time in seconds plus 12*60*60 = 43200 (12 hours).
        // uid is added only when the map has none.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 60 * 60, map)) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }

        when {
            // This backend takes the parameters as an encrypted POST body
            API.BASE_URL.startsWith("http://api.backend.example") -> {
                // The full map, common fields included, is serialized to JSON and encoded with the
                // named cipher keys, and the block carries the cache settings.
                val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
                val block = MoveToTopPostBodyBlock(cacheMode, cacheKey, paramMd5, data)
                return NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    moveToTopPostRequest(
                        path = API.BASE_URL,
                        tag = null,
                        block = block
                    )
                }).await().data
            }
            else -> {//GET请求
                val builder = StringBuilder()
                for (pair in map) {
                    val it = pair.value
                    // Null values are left out of the query, and lists and arrays are sent as
                    // JSON, so [1,2] becomes %5B1%2C2%5D after encoding.
                    if (it != null) {
                        val value = if (it !is List<*> && it !is Array<*>) {
                            it.toString()
                        } else {
                            JSON.toJSONString(it)
                        }
                        // The prefix is ? while the helper reports zero length for the query built
                        // so far, and & after that.
                        val prefix = if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) "?" else "&"
                        QueryStringHelpers.appendKey(builder, prefix, pair.key, "=")
                        builder.append(URLEncoder.encode(value, "utf-8"))
                    }
                }
                val newUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
                // URLs of 7 MB or more go through a separate request
                return if (newUrl.toByteArray().size < 7*1024*1024) {
                    val block = MoveToTopGetUrlBlock(cacheMode, cacheKey, paramMd5)
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { moveToTopGetRequest(newUrl, null, block) }).await().data
                }else {
                    val block = MoveToTopPostCacheBlock(cacheMode, cacheKey, paramMd5)
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { moveToTopPostRequestB(newUrl, null, block) }).await().data
                }
            }
        }

    }

}
