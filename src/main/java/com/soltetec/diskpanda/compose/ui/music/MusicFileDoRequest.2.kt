package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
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

/**
 * Builds the request from params (adding fixed fields to the caller's map), sends it on
 * Dispatchers.IO and returns the response's data.
 */
internal class MusicFileDoRequest(private val params: HashMap<String, Any>,private val cacheMode: CacheMode? = null,private val cacheKey: String? = null,) {
    suspend operator fun invoke(scope: CoroutineScope): JsonObject? {
        // The cache key comes from the params before the fields below are added. With a cacheMode
        // but no cacheKey, the key is the JSON of params; otherwise it is cacheKey, or "" when
        // that is absent too.
        if (cacheMode != null){
            if(cacheKey == null){
                GSON.toJson(params)
            }else{
                cacheKey
            }
        }else{
            cacheKey ?: ""
        }.let {paramMd5 ->
            params["env"] = "release"
            // Only lang keeps a caller-supplied value; env, app_version, platform and open_udid
            // are always overwritten.
            if(!params.containsKey("lang"))
                params["lang"] = MyApplication.deviceLang
            params["app_version"] = "12.4"
            params["platform"] = "android"
            params["open_udid"] = a_2.l(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            // Fill in the user id unless the expiry check passes
            if(!a_2.y("expired_date", "uid", a_2.d(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)){
                a_2.u(UserDataHelper.Companion, params, "uid")
            }
            // Base URLs with this prefix get the whole map as an encoded body instead of a query
            // string.
            val responseResult = if(API.BASE_URL.startsWith("http://api.example")){
                val encod = HttpUtils.encodeBody(JSON.toJSONString(params),CipherKeys.getCiperKeys("febbox"))
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    MusicFileEncodedRequest(API.BASE_URL,null, MusicFileEncodedCacheConfig(cacheMode = cacheMode,cacheKey = cacheKey,paramMd5 = paramMd5,body = encod))(this)
                })
            }else{
                val query = StringBuilder()
                params.forEach { (key, value) ->
                    if (value != null) {
                        // Lists and arrays are sent as JSON arrays, for example [1,2]; other
                        // values use toString().
                        val valueStr = if (value is List<*> || value is Array<*>) {
                            JSON.toJSONString(value) // 转成 JSON 数组字符串
                        } else {
                            value.toString()
                        }

                        // The first pair starts with "?" and the rest with "&", for example
                        // ?env=release&platform=android. The order follows HashMap iteration.
                        if (query.toString().isEmpty()) {
                            query.append("?$key=").append(URLEncoder.encode(valueStr, "utf-8"))
                        } else {
                            query.append("&$key=").append(URLEncoder.encode(valueStr, "utf-8"))
                        }
                    }
                }
                // A full URL whose UTF-8 length is under 7340032 bytes goes as GET; anything at or
                // above that goes as POST to the same URL.
                if(a_2.k(API.BASE_URL, query).toByteArray(Charsets.UTF_8).size < 7340032){
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        MusicFileGetRequest(a_2.k(API.BASE_URL, query),null, MusicFileCacheConfig(cacheMode = cacheMode,cacheKey = cacheKey,paramMd5 = paramMd5))(this)
                    })
                }else{
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        MusicFilePostRequest(a_2.k(API.BASE_URL, query),null, MusicFilePostCacheConfig(cacheMode = cacheMode,cacheKey = cacheKey,paramMd5 = paramMd5))(this)
                    })
                }
            }
            // Suspends until the response arrives and can return null when the response carries no
            // data.
            return responseResult.await().data
        }
    }
}
