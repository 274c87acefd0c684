/*
 * Inside a coroutine scope, builds a GET request, fills in path, method and tag, runs the caller's
 * block and the global interceptor, then executes the request and converts the body to
 * BaseResponse<JsonObject>.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a GET request for [path], lets [block] configure it, executes it and converts the
 * response into a [BaseResponse] of [JsonObject].
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun CoroutineScope.refreshDataGetRequest(
    path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    return with(RequestCallHelpers.newGetRequest(this)) {
        setPath(path)
        method = Method.GET
        // Group and tag are derived from the calling coroutine's context together with the tag
        // argument.
        RequestCallHelpers.setGroupAndTag(this@refreshDataGetRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The block runs after path, method and tag are set, so it can override any of them.
        block?.invoke(this)
        // The interceptor is optional and runs last, so it sees the caller's changes; without one
        // the request goes out as configured.
        NetConfig.requestInterceptor?.interceptor(this)
        val response = RequestCallHelpers.execute(this, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this))
        try {
            // Response conversion
            response.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged, so it is not reported as a conversion failure.
            throw e
        } catch (e: NetException) {
            // Network-library exceptions already describe the failure and pass through as they
            // are.
            throw e
        } catch (e: Throwable) {
            // Any other converter error is wrapped with the response, so callers only need to
            // handle ConvertException.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
