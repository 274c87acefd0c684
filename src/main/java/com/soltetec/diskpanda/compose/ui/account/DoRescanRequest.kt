/*
 * Sends one backend request built from a caller's parameter map and returns the data map from the
 * response. The cache key is worked out first, and then the shared client fields are added to the
 * caller's map in place. For one base URL the whole map is sent as an encoded JSON POST body. For
 * any other base URL it becomes a query string, sent by GET, or by POST when the URL is too large.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder
import java.util.TimeZone

internal suspend fun CoroutineScope.doRescanRequest(
    map: HashMap<String, Any?>,
    mode: CacheMode? = null,
    cacheKey: String? = null
): HashMap<String, Int>?{
    // The key is derived before the shared fields are added, so with a mode but no cacheKey it is
    // the JSON of the caller's own entries only.
    val key: String = when {
        mode != null && cacheKey == null -> GSON.toJson(map)
        cacheKey == null -> ""
        else -> cacheKey
    }
    map["env"] = "release"
    if (!map.containsKey("lang")){
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = MyApplication.gaid
    map["timezone"] = TimeZone.getDefault().id
    if (System.currentTimeMillis()/1000 + 12*60*60 > UserDataHelper.instance.userInfo?.expire_time ?:0L){
        map["uid"] = UserDataHelper.instance.uid
    }
    map["appid"] = "com.example.app"
    map["channel"] = "internationalWeb"
    val deferred = if(API.BASE_URL.startsWith("http://api.backend.example")){
        val str = JSON.toJSONString(map)
        val strBody: String = HttpUtils.encodeBody(str, CipherKeys.getCiperKeys("febbox"))
        val block = RescanPostBlock(mode, cacheKey, key, strBody)
        Post<BaseResponse<HashMap<String, Int>>>(API.BASE_URL, block = block)
    }else{
        val buffer = StringBuilder()
        for ((postK, postV) in map){
            var value: String? = null
            // Entries with null values are left out of the query entirely.
            if (postV != null){
                value = when (postV) {
                    is List<*>,is Array<*> -> {
                        JSON.toJSONString(postV)
                    }
                    else -> {
                        postV.toString()
                    }
                }

                // The first entry written starts with ?, and later ones with &, giving e.g.
                // ?a=1&b=2. Skipped null entries never take the ?.
                if(buffer.count() == 0 ){
                    buffer.append("?").append(postK).append("=").append(URLEncoder.encode(value,"utf-8"))
                }else{
                    buffer.append("&").append(postK).append("=").append(URLEncoder.encode(value,"utf-8"))
                }
            }

        }
        val url = API.BASE_URL + buffer
        // URLs of 7 MiB or more take the large-request path
        val getBlock = RescanGetBlock(mode, cacheKey, key)
        val largeBlock = PostCacheConfigurer(mode, cacheKey, key)
        if(url.toByteArray().size < 7 * 1024 * 1024){
            Get<BaseResponse<HashMap<String, Int>>>(url, block = getBlock)
        }else{
            Post<BaseResponse<HashMap<String, Int>>>(url, block = largeBlock)
        }
    }
    // Suspends until the chosen request finishes and returns its data field, which may be null.
    return deferred.await().data
}
