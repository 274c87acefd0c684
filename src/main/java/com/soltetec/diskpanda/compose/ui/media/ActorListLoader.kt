/*
 * Fetches the actor list for a title, identified by its imdb id, from the backend and returns the
 * response's data. loadActorList takes the parameter map from Api.getVideoActors and adds device,
 * locale, app, expiry and user fields to it. It then picks a transport by the base URL. On one
 * host the map is sent as an encoded JSON body by POST. Otherwise the map is URL-encoded into a
 * query string and sent by GET, or by POST once the URL reaches 7 MiB. ActorListLoader reads the
 * imdb id from the view model's navigation args and runs ActorListRequest on the IO dispatcher.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The page passed to Api.getVideoActors is fixed at 1; the request runs on Dispatchers.IO.
 */
suspend fun loadActorList(imdbId: String): ActorResponse? {
    val params = Api.getVideoActors(imdbId, 1)
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // The cache key is the serialized params when a cache mode is set without an explicit key,
        // otherwise the explicit key; it is computed before the fields below are added.
        val paramMd5 =
            if (cacheMode != null && cacheKey == null) {
                GSON.toJson(params)
            } else if (cacheKey == null) {
                ""
            } else cacheKey
        // keyHs refers to the same map as params, not a copy, so every field added below also
        // changes params.
        val keyHs = params
        keyHs["env"] = "release"
        // lang and uid are added only when the caller has not set them; the other fields always
        // overwrite.
        if (!keyHs.containsKey("lang")) {
            keyHs["lang"] = MyApplication.getDeviceLang()
        }
        keyHs["app_version"] = "12.4"
        keyHs["platform"] = "android"
        keyHs["appid"] = "YOUR_APP_ID"
        keyHs["channel"] = "internationalWeb"
        keyHs["open_udid"] = MyApplication.getUniqueId()
        keyHs["timezone"] = UserDataHelper.getTimeZone()
        val currTime = System.currentTimeMillis() / 1000
        val expireSec = 43200
        // For example, a currTime of 1000000 gives an expired_date of "1043200", which is 43200
        // seconds (12 hours) later.
        val now = currTime + expireSec
        keyHs["expired_date"] = (now).toString()
        if (!keyHs.containsKey("uid")) {
            keyHs["uid"] = UserDataHelper.getInstance().getUid()
        }
        // The base URL prefix alone selects the encoded-body path below.
        val isVIP = API.BASE_URL.startsWith("http://cloud-files.example")
        val request: Deferred<BaseResponse<ActorResponse>>
        if (!isVIP) {
            // Parameters go into the query string of the URL
            val builder = StringBuilder()
            for ((key, value) in keyHs) {
                if (value != null) {
                    // Null values are skipped. Lists and arrays become JSON text, so [1,2] becomes
                    // "[1,2]", and other values use toString.
                    val valueStr = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first pair gets "?" and later pairs get "&", so {a=1, b=x y} yields
                    // "?a=1&b=x+y".
                    if (builder.toString().isEmpty()) {
                        builder.append("?").append(key).append("=")
                    } else {
                        builder.append("&").append(key).append("=")
                    }
                    builder.append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
            val urlStr = API.BASE_URL + builder
            // The URL's length in bytes is compared with 7 * 1024 * 1024 = 7340032.
            val sz = (urlStr?.toByteArray())?.size ?: 0
            // Too long URLs are sent with POST instead of GET
            if (sz < 7 * 1024 * 1024) {
                // Cache settings apply only when cacheMode is non-null.
                val get: UrlRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
                request = Get<BaseResponse<ActorResponse>>(urlStr, block = get)
            } else {
                val post: BodyRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
                // The POST keeps all parameters in the query string and adds no body fields.
                request = Post<BaseResponse<ActorResponse>>(urlStr, block = post)
            }
        } else {
            // Parameters are sent encrypted in the request body
            val jsonStr = JSON.toJSONString(keyHs)
            // The whole map is serialized to JSON and encoded with keys from CipherKeys, so none
            // of its fields appear in the URL.
            val data = HttpUtils.encodeBody(jsonStr, CipherKeys.getCiperKeys("febbox"))
            val url = API.BASE_URL
            // The body carries the encoded map plus fixed appid, platform, version and medium
            // fields, separate from the map's own values.
            val post: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
                param("data", data)
                param("appid", 27)
                param("platform", "android")
                param("version", 164)
                param("medium", "internationalWeb")
            }
            request = Post<BaseResponse<ActorResponse>>(url, block = post)
        }
        // getData is applied to this awaited response after withContext returns.
        request.await()
    }.getData()
}

class ActorListLoader(private val viewModel: TvShowDetailViewModel) {

    suspend fun load(): ActorResponse? {
        val params = Api.getVideoActors(viewModel.navArgs.imdbId, 1)

        return withContext(Dispatchers.IO) {
            // The IO coroutine scope from withContext is handed to run.
            ActorListRequest(params).run(this)
        }
    }
}
