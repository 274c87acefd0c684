package com.soltetec.diskpanda.compose.data.source.network.file

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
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

suspend fun copyFilesRequest(scope: CoroutineScope,body : HashMap<String,Any?>,cacheMode: CacheMode?, cacheKey: String?):Any? {

    // Computed before the common fields below are added, so a key derived from body reflects only
    // the caller's own entries.
    val paramMd5 = if (cacheMode == null || cacheKey != null) cacheKey.orEmpty() else GSON.toJson(body)

    // This mutates the caller's map. These entries overwrite same-named caller values, except
    // lang, which is only filled in when absent.
    body["env"] = "release"
    if (!body.containsKey("lang")) {
        body["lang"] = MyApplication.deviceLang
    }
    body["app_version"] = "12.4"
    body["platform"] = "android"
    body["open_udid"] = a_2.l(body, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    if (!a_2.y("expired_date", "uid", a_2.d(UserDataHelper.Companion, body, "timezone") / 1000 + 43200, body)) {
        a_2.u(UserDataHelper.Companion, body, "uid")
    }


    val deferred =
        if (API.BASE_URL.startsWith("http://api.example")){
            // This shadows the map: the whole map, common fields included, is serialized and
            // encoded as a single payload.
            val body = HttpUtils.encodeBody(JSON.toJSONString(body),CipherKeys.getCiperKeys("febbox"))
            val url = API.BASE_URL
            // A fresh SupervisorJob becomes the parent instead of the scope's job, so a failure
            // here does not cancel scope; it surfaces only through await below.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                val result = postRequest(this, url, null, PostBodyBlock(cacheMode, cacheKey, paramMd5, body))
                result
            })
        }else{
            val paramStr = StringBuilder()
            for ((key, value) in body) {
                // Null values are skipped, so their key never appears in the query.
                val drSys = value ?: continue
                // Lists and arrays are sent as JSON text. Every value is URL-encoded as UTF-8.
                val paramValue = when (drSys) {
                    is List<*>, is Array<*> -> JSON.toJSONString(drSys)
                    else -> drSys.toString()
                }
                if (a_2.c("toString(...)", paramStr) == 0) {
                    androidx.compose.ui.focus.a_2.A(paramStr, "?", key, "=")
                    paramStr.append(URLEncoder.encode(paramValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.a_2.A(paramStr, "&", key, "=")
                    paramStr.append(URLEncoder.encode(paramValue, "utf-8"))
                }
            }

            val paramsBody = a_2.k(API.BASE_URL, paramStr)
            // Measured in UTF-8 bytes. The 7340032 limit is 7 × 1024 × 1024, i.e. 7 MiB.
            val contentByte = paramsBody.toByteArray()

            // 请求地址较短时用GET，否则改用POST
            if (contentByte.size < 7340032){
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    val result = getRequest(this, paramsBody, null, GetCacheBlock(cacheMode,cacheKey,paramMd5))
                    result
                })
            } else{
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    val result = postRequest(this, paramsBody, null, PostCacheBlock(cacheMode,cacheKey,paramMd5))
                    result
                })
            }
        }
    // Await rethrows any request failure; only the response's data field is returned.
    return deferred.await().data
}
