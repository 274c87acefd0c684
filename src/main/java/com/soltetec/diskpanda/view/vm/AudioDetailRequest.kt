/*
 * Prepares the audio detail parameters and sends them, either encoded in a form POST or in the
 * query string of a GET, then returns the response's data field. Both functions change the
 * caller's map in place before encoding it. They add env, app_version, platform and open_udid, add
 * lang only if it is absent, and add fields through RequestParamHelpers. requestAudioDetail
 * returns a typed AudioDetail and passes setup to PostDataRequestBlock or GetCacheRequestBlock,
 * while doAudioDetailRequest repeats the steps inline and returns untyped data.
 */
package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestAudioDetail(param: HashMap<String, Any?>, cacheMode: CacheMode? = null,cacheKey:String? = null): AudioDetail {
    // With a cache mode but no key, the key is the Gson JSON of the caller's params, taken before
    // the fields below are added. Otherwise it is cacheKey, or an empty string.
    val pCacheKey = if (cacheMode != null && cacheKey == null) GSON.toJson(param) else cacheKey ?: ""
    param["env"] = "release"
    if (!param.containsKey("lang"))
        param["lang"] = MyApplication.deviceLang
    param["app_version"] = "12.4"
    param["platform"] = "android"
    val channel = "internationalWeb"
    param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(param, "appid", "YOUR_APP_ID", "channel", channel)
    // Seconds since the epoch, so expired_date is 12 hours later; for example, 1,000,000 becomes
    // 1,043,200.
    val currTime = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, param, "timezone") / 1000
    val expiredTime = 60 * 60 * 12
    // uid is filled from UserDataHelper only when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", currTime + expiredTime, param)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, param, "uid")
    }
    // For this base URL the whole map is sent as fastjson JSON, encoded with the named cipher
    // keys, inside the form fields that PostDataRequestBlock adds.
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val encodedParam = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        Post<BaseResponse<AudioDetail>>(url, block = PostDataRequestBlock(cacheMode, cacheKey, pCacheKey, encodedParam))
    }else {
        val tmpSb = StringBuilder()
        param.forEach {
            val key = it.key
            // Null values are left out of the query, not sent as empty.
            val value = it.value ?: return@forEach
            // Lists and arrays are sent as JSON text, so b=[x] is encoded as b=%5B%22x%22%5D.
            val tmpValue: String = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else value.toString()
            // The first pair starts with '?' and later pairs with '&'. Pair order follows HashMap
            // iteration, which is unspecified.
            tmpSb.apply { if (isEmpty()) append("?").append(key)
            .append("=")
            else append("&").append(key)
                .append("=") }
            tmpSb.append(URLEncoder.encode(tmpValue, "utf-8"))
        }
        val tUrl = API.BASE_URL + tmpSb
        val dataSize = tUrl.toByteArray().size
        // URLs that get too long are sent as POST instead of GET
        if (dataSize < 7340032){
            Get<BaseResponse<AudioDetail>>(tUrl, block = GetCacheRequestBlock(cacheMode, cacheKey, pCacheKey))
        }else {
            // The POST fallback keeps the full query URL and sets only cache options, with no form
            // fields.
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: pCacheKey)
                }
            }
            Post<BaseResponse<AudioDetail>>(tUrl, block = block)
        }
    }
    // Suspends until the call finishes and returns only the data field of the wrapped response.
    return deferred.await().data
}

/**
 * Uses the same preparation and transport choice as requestAudioDetail, but parses into
 * BaseResponse<Any>.
 */
suspend fun CoroutineScope.doAudioDetailRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    val paramMd5 =
        if ((cacheMode != null && cacheKey == null))
            GSON.toJson(params)
        else cacheKey ?: ""
    params["env"] = "release"
    if (!params.containsKey("lang"))
        params["lang"] = MyApplication.getDeviceLang()
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 12 * 3600),
            params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    if (API.BASE_URL.startsWith("http://api.example")) {
        val data = JSON.toJSONString(params)
        val encodedBody = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
        return Post<BaseResponse<Any>>(API.BASE_URL, null) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramMd5)
                } else
                    setCacheKey(cacheKey)
            }
            RequestParamHelpers.addTextAndNumberParams(this, "data", encodedBody, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }.await().data
    } else {
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>)
                    value.toString()
                else JSON.toJSONString(value)
                // An empty builder marks the first pair, which gets '?' instead of '&'.
                if (builder.toString().length == 0) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = API.BASE_URL + builder
        val bytes = url.toByteArray(Charsets.UTF_8)
        // URLs of 7 MiB or more are sent as POST instead of GET
        if (bytes.size < 7340032) {
            return Get<BaseResponse<Any>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else
                        setCacheKey(cacheKey)
                }
            }.await().data
        }
        // Oversized URLs are posted to the same query URL with only cache options set.
        return Post<BaseResponse<Any>>(url, null) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramMd5)
                } else
                    setCacheKey(cacheKey)
            }
        }.await().data
    }
}
