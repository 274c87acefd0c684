/*
 * Fills the caller's map with the shared request fields, sends it and returns the data of the
 * awaited BaseResponse. For the host checked below, the whole map is serialized to JSON, encoded
 * with a key and posted as one body parameter. Otherwise it becomes a query string, sent by GET or
 * by POST depending on its size. Each branch runs on the IO dispatcher, and the optional cache
 * mode and key reach the request through a config object.
 */
package com.soltetec.diskpanda.compose.data.repository.music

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
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun requestAlbums(
        map: HashMap<String, Any>,
        cacheMode: CacheMode? = null,
        cacheKey: String? = null,
) = coroutineScope {
    // This is computed before the map is extended, so a derived cache key depends only on the
    // caller's entries. With a cache mode and no key it is the JSON of the map; otherwise it is
    // cacheKey.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey?:""
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // The expiry is the current time in seconds plus 43200, which is twelve hours. For example,
    // 1,000,000,000,000 ms gives 1,000,043,200. putUid runs only when this call returns false.
    if (RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map,"timezone")/1000+12*60*60,map)){
    } else {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map,"uid")
    }
    return@coroutineScope (if (API.BASE_URL.contains("http://service.example")) {
        val config = PostBodyConfig(cacheMode,cacheKey, paramMd5,
            HttpUtils.encodeBody(JSON.toJSONString(map),CipherKeys.getCiperKeys("febbox")))
        // Because the async gets its own SupervisorJob, its failure does not cancel the
        // surrounding coroutineScope directly. The failure surfaces instead at await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(
                    API.BASE_URL,
                    block = config
            )
        })
    } else {
        val fs = StringBuilder()
        for((key,value) in map){
            value?: continue
            // Lists and arrays are sent as JSON text, and other values are sent through toString.
            // The first pair is prefixed with ? and later pairs with &, so a=1 and b="x y" give
            // ?a=1&b=x+y, in HashMap iteration order.
            val strValue = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
            if (fs.length==0){
                fs.append("?$key=${URLEncoder.encode(strValue, "utf-8")}")
            }else{
                fs.append("&$key=${URLEncoder.encode(strValue, "utf-8")}")
            }
        }
        val absoluteUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, fs)
        // URLs of 7 MiB or more are sent as POST instead of GET
        val byteCount = absoluteUrl.toByteArray(Charsets.UTF_8).size
        if (byteCount < 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest(absoluteUrl, block = GetConfig(cacheMode,cacheKey,paramMd5))
            })
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest(absoluteUrl, block = PostConfig(cacheMode,cacheKey,paramMd5))
            })
        }
    }).await().data
}
