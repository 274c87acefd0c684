/*
 * Fetches the account's current plan: invoke adds fixed, device, time and uid fields to the
 * caller's parameter map, then picks one of three transports. Hosts with the main API prefix get
 * an encrypted JSON POST body. Other hosts get the parameters as a URL query, sent by GET below 7
 * MiB and otherwise passed to PlanLargeRequest as a POST. Each transport runs in its own IO
 * coroutine, and invoke returns the data of the awaited response.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GetPlanRequest(private val params: HashMap<String, Any?>,
                     private val cacheMode: CacheMode?,
                     private val cacheKey: String?,
                      ) {

    suspend operator fun invoke(scope: CoroutineScope): CurrentPlan? {
        val paramsBlock = params
        val cacheModeBlock = cacheMode
        val cacheKeyBlock = cacheKey
        // The fallback cache key is the JSON of the caller's parameters, taken before the env,
        // device, time and uid fields below are added, so those fields never change the key;
        // otherwise it is cacheKey, or empty when that is null.
        val paramMd5 = if (cacheModeBlock != null && cacheKeyBlock == null) {
            GSON.toJson(paramsBlock)
        } else cacheKeyBlock ?: ""
        // paramsBlock is the caller's own map, so these writes stay in it after the call; a lang
        // the caller already set is kept, while the other fields are overwritten.
        paramsBlock["env"] = "release"
        if (!paramsBlock.containsKey("lang")) {
            paramsBlock["lang"] = MyApplication.Companion.deviceLang
        }

        paramsBlock["app_version"] = "12.4"
        paramsBlock["platform"]    = "android"

        val openUdid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(paramsBlock, "appid", "com.example.app", "channel", "internationalWeb")
        paramsBlock["open_udid"] = openUdid
        // The helper's value is divided by 1000 and 43,200 (3,600,000 × 12 / 1000) is added, which
        // is twelve hours ahead if that value is in milliseconds.
        val expireDate = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, paramsBlock, "timezone") / 1000 + (3600000 * 12) / 1000

        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expireDate, paramsBlock)) {
            RequestParamHelpers.putUid(UserDataHelper, paramsBlock, "uid")
        }

        // The main API host takes an encrypted POST body
        val deferred = if(API.BASE_URL.contains("http://api.example")) {
            val data = HttpUtils.encodeBody(JSON.toJSONString(paramsBlock), CipherKeys.getCiperKeys("febbox"))
            val postBlock = PlanPostBlock(cacheModeBlock, cacheKeyBlock, paramMd5, data)

            // A fresh SupervisorJob becomes the parent, so a failed request reaches the caller
            // only through await instead of cancelling the scope.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {

                requestPlanPost(API.BASE_URL, null, postBlock)
            })
        } else {
            val query = StringBuilder().apply {
                paramsBlock.forEach { (key, value) ->
                    if (value != null) {
                        // Null values are skipped, and lists and arrays are sent as JSON text, so
                        // b=[x] becomes b=%5B%22x%22%5D; the first pair gets "?" and later pairs
                        // get "&", in HashMap iteration order.
                        val valueToStr = if (value is List<*> || value is Array<*>) {
                            JSON.toJSONString(value)
                        } else value.toString()

                        val param = if (isEmpty()) "?$key=" else "&$key="
                        append(param).append(URLEncoder.encode(valueToStr, "utf-8"))
                    }
                }
            }
            val path = RequestParamHelpers.urlWithQuery(API.BASE_URL, query)
            // The length is counted in UTF-8 bytes; a URL of 7,340,032 bytes (7 MiB) or more takes
            // the POST branch.
            val urlWithParams = path.toByteArray()
            val GetBlock = PlanGetCacheBlock(cacheModeBlock, cacheKeyBlock, paramMd5)

            // Too long for a GET URL: send the same URL as a POST instead
            if (urlWithParams.size < 7 * 1024 * 1024) {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    requestPlanGet(path, null, GetBlock)
                })
            } else {

                val params = PlanPostCacheBlock(cacheModeBlock, cacheKeyBlock, paramMd5)

                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    PlanLargeRequest(path, null, params).invoke(scope = this)
                })
            }
        }

        // The result is null when the response has no data; a request failure is rethrown here by
        // await.
        return deferred.await().data
    }
}
