/*
 * Sends one GET request and returns its body parsed as a BaseResponse of JsonObject. The request
 * is tied to the calling scope and takes its group and tag from the coroutine context. The
 * caller's block, then the global request interceptor, may change it before it is executed. The
 * response goes to the converter attached to the request.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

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

import okhttp3.Response

/**
 * Executes a GET request on [path] and converts the response to a [BaseResponse] of [JsonObject].
 * Converter failures other than cancellation or [NetException] are wrapped in a [ConvertException].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.executeGetRequest(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees and can override
    // what the caller set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // typeOf keeps the JsonObject type argument, so the converter gets the full generic type
        // rather than bare BaseResponse.
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Kotlin's CancellationException is this same class, so coroutine cancellation passes
        // through unwrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
