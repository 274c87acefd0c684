/*
 * Fills the caller's parameter map with shared request fields, sends it on the IO dispatcher and
 * returns only the data of the parsed response. One base-URL prefix selects an encrypted JSON body
 * sent by POST. Otherwise the map becomes a query string, sent by GET, or by POST once the URL
 * reaches the size limit. Cache mode, cache key and the fallback key travel into each request's
 * configuration block.
 */
package com.soltetec.diskpanda.view.vm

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.addLabelRequest(map: HashMap<String, Any?>,
                                                    cacheMode: CacheMode?,
                                                    cacheKey: String?): Any? {
    // The fallback key is taken before the shared fields are added, so it reflects only the
    // caller's own entries; with no cache mode and no key it is empty.
    val paramMd5 = (if(cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey) ?: ""
    // The caller's map is changed in place; an existing lang entry is kept, while the other shared
    // fields are overwritten.
    map.put("env","release")
    if(!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val helper = UserDataHelper.Companion
    // The expiry is the current time in seconds plus 43200, so 1,000,000 ms gives 44200; putUid
    // runs only when the first helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(helper, map, "timezone") / 1000 + 43200, map)) RequestParamHelpers.putUid(helper, map, "uid")
    val resultArray = if (API.BASE_URL.startsWith("http://api.example")) {
        val data = JSON.toJSONString(map)
        val aesKey = CipherKeys.getCiperKeys("febbox")
        val body = HttpUtils.encodeBody(data, aesKey)
        val url = API.BASE_URL
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>(url, null, PostDataRequestBlock(cacheMode, cacheKey, paramMd5, body))
        })
    }else{
        val params = StringBuilder()
        for(key in map.keys) {
            val obj = map[key] ?: continue
            // Null values are skipped and lists or arrays go out as JSON, so b=[1,2] becomes
            // b=%5B1%2C2%5D after UTF-8 URL encoding; the first pair gets the question mark.
            val value = if (obj is List<*> || obj is Array<*>) JSON.toJSONString(obj) else obj.toString()
            if (params.isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "?", key, "=")
                params.append(URLEncoder.encode(value, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "&", key, "=")
                params.append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, params)
        val bitBody = url.toByteArray()
        // The byte length of the whole URL, query included, decides the method.
        if(bitBody.size < 7340032){//小于7M使用GET
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                deleteLabelGet<Any>(url, null, DeleteLabelGetBlock(cacheMode, cacheKey, paramMd5))
            })
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest<Any>(url, null, DeleteLabelLargeConfig(cacheMode, cacheKey, paramMd5))
            })
        }
    }
    // Request or conversion errors surface from await; callers get only the data field, not the
    // status.
    return resultArray.await().data
}
