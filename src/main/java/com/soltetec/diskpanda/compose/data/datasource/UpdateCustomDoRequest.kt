/*
 * Adds the app's common parameters to a caller's map, sends it to API.BASE_URL and returns the
 * data field of the BaseResponse. The class and the extension function follow the same steps:
 * derive a cache key, fill the shared fields, then pick a transport by the base URL prefix and the
 * URL length. The three transports are an encoded JSON body in a POST, a GET with a query string,
 * or a POST to the same long URL. Each runs in an async on Dispatchers.IO wrapped in NetDeferred,
 * and the cache blocks apply cacheMode and the key to the request.
 */
package com.soltetec.diskpanda.compose.data.datasource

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
import com.drake.net.Get
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import kotlinx.coroutines.Deferred

/**
 * doRequest is changed in place, so the caller's map keeps the added fields after the call, and
 * passing the same map again makes the derived cache key include them.
 */
class UpdateCustomDoRequest(val doRequest:HashMap<String,Any?>,
                            private val cacheMode: CacheMode?,
                            val cacheKey: String?){

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // without an explicit cache key the params as JSON are used, taken before the common params are added
        var paramMd5 = cacheKey ?: ""
        // The JSON is needed only when caching is on and no key is given; with cacheMode null,
        // paramMd5 is never read by the blocks.
        if (cacheMode != null && cacheKey == null) {
            paramMd5 = GSON.toJson(doRequest)
        }
        doRequest["env"] = "release"
        // A lang supplied by the caller is kept, while env, app_version, platform and open_udid
        // are always overwritten.
        if (!doRequest.containsKey("lang")) {
            doRequest["lang"] = MyApplication.deviceLang
        }
        doRequest["app_version"] = "12.4"
        doRequest["platform"] = "android"
        doRequest["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(doRequest, "appid", "com.example.app", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The value is now in seconds plus 43200 s (12 hours), so a now of 1,700,000,000,000 ms
        // gives 1,700,043,200; putUid runs only when this helper returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, doRequest, "timezone") / 1000 + 43200, doRequest)) {
            RequestParamHelpers.putUid(companion, doRequest, "uid")
        }

        val requestClient =
            if (API.BASE_URL.startsWith("http://api.example")) {
                val params = HttpUtils.encodeBody(JSON.toJSONString(doRequest), CipherKeys.getCiperKeys("febbox"))
                val url = API.BASE_URL
                // The new SupervisorJob becomes the parent of the async in place of the scope's
                // Job, and failures still reach the caller through await.
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()){
                    UpdateCustomPostRequest(
                        url,
                        block = UpdateCustomPostParamsBlock(cacheMode,cacheKey,paramMd5,params)
                    )(this)
                })
            } else {
                val sb = StringBuilder()
                for (key in doRequest.keys) {
                    var value = doRequest[key]
                    // Null values are left out of the query entirely rather than sent as empty.
                    if (value == null) {
                        continue
                    }
                    // Lists and arrays go as JSON, so ["x"] becomes %5B%22x%22%5D after encoding;
                    // keys are appended without encoding, in the map's iteration order.
                    if (value is List<*> || value is Array<*>) {
                        value = JSON.toJSONString(value)
                    } else {
                        value = value.toString()
                    }
                    if (sb.toString().isEmpty()) {
                        sb.append("?").append(key).append("=")
                            .append(URLEncoder.encode(value, "utf-8"))
                    } else {
                        sb.append("&").append(key).append("=")
                            .append(URLEncoder.encode(value, "utf-8"))
                    }
                }
                val request = API.BASE_URL+sb.toString()
                // URLs of 7 MB or more go through a body request
                if (request.toByteArray().size < 1024 * 1024 * 7) {
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()){
                        UpdateCustomGetRequest(
                            request,
                            block = UpdateCustomGetCacheBlock(cacheMode,cacheKey,paramMd5)
                        )(this)
                    })
                } else {
                    // The long URL, query included, is posted with only the cache block, so the
                    // parameters stay in the URL and no body fields are added.
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()){
                        UpdateCustomPostRequest(
                            request,
                            block = UpdateCustomPostCacheBlock(cacheMode,cacheKey,paramMd5)
                        )(this)
                    })
                }
            }
        val baseResponse = requestClient.await()
        // Only data is returned and the other BaseResponse fields are dropped; a request or
        // convert failure is rethrown by await.
        return baseResponse.data
    }
}

/**
 * Follows the same steps as UpdateCustomDoRequest with a different app id and base URL prefix;
 * 3600 * 12 equals the class's 43200, and the caller's map is likewise changed in place.
 */
public suspend fun CoroutineScope.updateCustomDoRequest(paramsMap: HashMap<String, Any?>, cacheMode: CacheMode? = null, cacheKey: String? = null): Any? {
    // cacheKey.orEmpty() makes paramMd5 non-null, so the fallback in the blocks below never yields
    // null.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(paramsMap) else cacheKey.orEmpty()
    paramsMap["env"] = "release"
    if (!paramsMap.containsKey("lang")) paramsMap["lang"] = MyApplication.deviceLang
    paramsMap["app_version"] = "12.4"
    paramsMap["platform"] = "android"
    paramsMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(paramsMap, "appid", "com.example.fileapp", "channel", "internationalWeb")
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, paramsMap, "timezone") / 1000 + 3600 * 12, paramsMap)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, paramsMap, "uid")
    }
    val deferred: Deferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(paramsMap), CipherKeys.getCiperKeys("febbox"))
        val block = UpdateCustomBodyBlock(cacheMode, cacheKey, paramMd5, data)
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            updateCustomPostSmall(API.BASE_URL, null, block)
        })
    } else {
        val sb = StringBuilder()
        for ((key, value) in paramsMap) {
            if (value == null) {
                continue
            }
            val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
            if (sb.toString().isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", key, "=")
                sb.append(URLEncoder.encode(text, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                sb.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val requestPath = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // URLs of 7 MB or more are sent as POST instead of GET
        if (requestPath.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<Any>>(requestPath, null, UpdateCustomUrlBlock(cacheMode, cacheKey, paramMd5))
        } else {
            // When cacheMode is null this block sets nothing on the request.
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    this.setCacheMode(cacheMode)
                    this.setCacheKey(cacheKey ?: paramMd5)
                }
            }
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                updateCustomPostLarge(requestPath, null, block)
            })
        }
    }
    return deferred.await().data
}
