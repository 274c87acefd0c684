package com.soltetec.diskpanda.compose.data.datasource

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.net.URLEncoder

suspend fun CoroutineScope.updateCustomDoRequest(
    doRequest: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): Any? {
    // Built before the fields below are added, so the key covers only the caller's entries. It is
    // read only when a cache mode is set.
    val dataJson = cacheKey ?: if(null == cacheMode)"" else GSON.toJson(doRequest)

    // This is the same map as doRequest, not a copy, so the fields added below also land in the
    // caller's map.
    val params = postParamsContext@ doRequest

    params["env"] = "release"
    if(!params.containsKey("lang"))
        params["lang"] = MyApplication.deviceLang

    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = a_2.l(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    UserDataHelper.apply {
        var expiredGap = 43200 // 12小时
        val timezone = a_2.d(this, params, "timezone")
        if (!a_2.y("expired_date", "uid", (timezone / 1000) + expiredGap, params))
            a_2.u(this, params, "uid")
    }

    // With this prefix the whole map goes as JSON, encoded with the "febbox" keys and posted as
    // one data field.
    return if (API.BASE_URL.startsWith("http://api.example")) {
        val cipher = CipherKeys.getCiperKeys("febbox")
        val encoded = HttpUtils.encodeBody(JSON.toJSONString(params), cipher)

        val data = encoded
        val path = API.BASE_URL
        val block = UpdateCustomPostDataBlock(
            mode = cacheMode,
            cacheKey = cacheKey,
            paramMd5 = dataJson,
            data = data
        )

        // The new SupervisorJob detaches this call from the caller's Job, so a failure surfaces
        // through await().
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            updateCustomPostDataRequest(path = path, block = block)
        }).await().data
    } else {
        val dataSB = StringBuilder().apply {
            // Null values are skipped, and lists or arrays go as JSON, e.g. {a=1, b=[x]} gives
            // ?a=1&b=%5B%22x%22%5D.
            params.forEach walk@{ kv ->
                val key = kv.key
                val value = kv.value ?: return@walk
                val valueStr = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (length == 0) {
                    append("?").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    append("&").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val path = a_2.k(API.BASE_URL, dataSB)
        // Under 7 × 1024 × 1024 = 7340032 UTF-8 bytes the request is a GET. Otherwise the same
        // URL, query included, goes as a POST.
        val size = path.toByteArray().size
        // 7MB
        if(size < 7340032){
            val block = UpdateCustomGetUrlBlock(
                mode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = dataJson
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                updateCustomGetUrlRequest(path = path, block = block)
            }).await().data
        } else {
            val block = UpdateCustomPostBodyBlock(
                mode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = dataJson
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                updateCustomPostDataRequest(path = path, block = block)
            }).await().data
        }
    }
}
