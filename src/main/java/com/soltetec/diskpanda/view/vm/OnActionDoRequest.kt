/*
 * Sends one API call built from a caller's parameter map and returns the response's data field.
 * Shared fields are stamped into the map first. The call then goes out in one of three ways: an
 * encoded body POSTed to the base URL when that URL has a certain prefix, a GET with every field
 * in the query string, or a POST to that same URL when it is too long.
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

/**
 * 处理API方法的网络请求的类
 * 实现 suspend operator fun invoke 使其可以像函数一样调用
 */

class OnActionDoRequest(
    private val params: HashMap<String, Any?>,
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {

        // This is taken before the shared fields are added, so the fallback cache key covers only
        // the caller's parameters; with a cache mode but no key, it is their JSON.
        val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""

        // The caller's map is changed in place, and a lang value it already holds is kept.
        params["env"] = "release"
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The helper's milliseconds become seconds plus 12 hours (43200 s); putUid runs only when
        // this helper returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, params, "timezone") / 1000 + 3600 * 12, params)) {
            RequestParamHelpers.putUid(companion, params, "uid")
        }


        val def = if (API.BASE_URL.startsWith("http://api.example")) { // 加密请求
            val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            val url = API.BASE_URL
            val block = PostDataRequestBlock(cacheMode, cacheKey, paramMd5, data)
            // The new SupervisorJob detaches the request from the scope's job, and any error
            // surfaces at the await below.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                postRequest<Any>(url, null, block)
            })
        } else { // 默认请求方式
            val checkString = RequestParamHelpers.urlWithQuery(API.BASE_URL, params.entries.fold(StringBuilder()) { acc, entry ->
                val key = entry.key
                // Null values are skipped, lists and arrays become JSON text, and each value is
                // URL-encoded as UTF-8.
                val item = entry.value ?: return@fold acc
                val value = when (item) {
                    is List<*>, is Array<*> -> JSON.toJSONString(item)
                    else -> item.toString()
                }

                // 第一个参数以?开头，其余以&连接
                if (RequestParamHelpers.queryLength("toString(...)", acc) == 0) androidx.compose.ui.focus.QueryStringHelpers.appendKey(acc, "?", key, "=")
                else androidx.compose.ui.focus.QueryStringHelpers.appendKey(acc, "&", key, "=")
                acc.append(URLEncoder.encode(value, "utf-8"))
            })
            val buffer = checkString.toByteArray(Charsets.UTF_8)
            val maxBufferSize = 7 * 1024 * 1024 // 7MB
            // The check measures the full URL in UTF-8 bytes against 7340032; at or above that
            // size, the same string is POSTed instead of sent with GET.
            if (buffer.size < maxBufferSize) {
                val block = DeleteLabelGetBlock(cacheMode, cacheKey, paramMd5)
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    deleteLabelGet<Any>(checkString, null, block)
                })
            } else {
                val block = DeleteLabelLargeConfig(cacheMode, cacheKey, paramMd5)
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    postRequest<Any>(checkString, null, block)
                })
            }
        }
        return def.await().data
    }

}
