/*
 * Sends a parameter map to the base URL and returns the response's data object. The map-based
 * overload adds the common fields, derives a cache key and picks a transport. The main host gets
 * an encrypted body by POST. Other hosts get a query string, sent by GET or, once the URL reaches
 * 7 MiB, by POST. Request settings come from EmailListPostBlock, EmailListGetBlock and
 * PostCacheBlock. The URL-based overload performs a POST and converts the reply into
 * BaseResponse<JsonObject>.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.requestFebTransferEmailList(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?,
): BaseResponse<JsonObject> {
    // Steps run in order: path, POST method and group/tag, then the caller's block, then the
    // global interceptor, which sees the block's settings.
    return RequestCallHelpers.newPostRequest(this@requestFebTransferEmailList).apply {

            setPath(url)
            method = Method.POST
            RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)

    }.apply { block?.invoke(this) }.apply { NetConfig.requestInterceptor?.interceptor(this) }.let(
        fun(req: BodyRequest): Response {
            return RequestCallHelpers.execute(
                req,
                RequestParamHelpers.buildTypedRequest(
                    JsonObject::class.java,
                    KTypeProjection.Companion,
                    BaseResponse::class.java,
                    req.okHttpRequest,
                    req
                )
            )
        }
    ).let(fun(res: Response): BaseResponse<JsonObject> {
        // Cancellation and NetException are rethrown as is; other failures become a
        // ConvertException that keeps the response.
        try {
            val type = typeOf<BaseResponse<JsonObject>>().javaType
            return res.request.converter().onConvert<BaseResponse<JsonObject>>(type, res) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(res, "An unexpected error occurred in the converter", e)
        }
    })
}

internal suspend fun CoroutineScope.requestFebTransferEmailList(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonObject {
    // Derived before the common fields are added. With a cache mode and no key, the map's JSON is
    // the key, e.g. {"page":1}. With neither, it is empty, and EmailListGetBlock and
    // EmailListPostBlock read it only when a cache mode is set.
    val paramMd5 = when {
        cacheMode != null && cacheKey == null -> GSON.toJson(map)
        cacheKey == null -> ""
        else -> cacheKey
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is twelve hours past the current time in seconds; putUid runs only when the
    // helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 60 * 60, map)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    // The main host receives the whole map as one encrypted data field instead of separate
    // parameters.
    val deferred = if (API.BASE_URL.startsWith("http://api.filehost.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val block = EmailListPostBlock(cacheMode, cacheKey, paramMd5, data)
        // SupervisorJob replaces the scope's Job as parent, so scope cancellation does not cancel
        // the request; failures surface at await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            sendFebTransferPost(url, null, block)
        })
    } else {
        val builder = StringBuilder()
        map.forEach { (key, value) ->
            value?.let {
                // Null values are dropped; lists and arrays are sent as JSON text, everything else
                // in its string form.
                val text = if (it is List<*> || it is Array<*>) JSON.toJSONString(it) else "$it"
                // When queryLength reports 0, the pair opens with ?, otherwise with &, giving
                // ?a=1&b=2 for two entries in HashMap iteration order.
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // URLs below 7 MiB go out as GET, longer ones as POST
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            val block = EmailListGetBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                sendFebTransferGet(url, null, block)
            })
        } else {
            // This POST block is built from cache settings alone, with no data argument, while the
            // parameters stay in the URL.
            val block = PostCacheBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                sendFebTransferPost(url, null, block)
            })
        }
    }
    return deferred.await().data
}
