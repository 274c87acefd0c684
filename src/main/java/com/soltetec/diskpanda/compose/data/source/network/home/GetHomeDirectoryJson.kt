/*
 * Builds a suspend block that, when run in a coroutine scope, creates a GET request for path, tags
 * it, applies the caller's configuration and then the global request interceptor, executes it, and
 * converts the response to BaseResponse<JsonObject>. The configuration runs before the
 * interceptor, so the interceptor sees the caller's cache and other settings.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

/**
 * Nothing is sent until the returned block is invoked; a null getConfig just skips the caller's
 * configuration step.
 */
fun getHomeDirectoryJson(
    path: String?,
    tag: Any?,
    getConfig: ((UrlRequest) -> Unit)?,
): suspend CoroutineScope.() -> BaseResponse<JsonObject> = {
    val request: UrlRequest = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    getConfig?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest: Request.Builder = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request),
    )
    // Cancellation and network errors pass through; any other converter failure is wrapped
    try {
        // Passing the full reflected type keeps the JsonObject argument that erasure would drop,
        // so the converter can build the nested generic result.
        response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response,
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Rethrowing cancellation unchanged lets the coroutine cancel normally instead of
        // reporting a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
