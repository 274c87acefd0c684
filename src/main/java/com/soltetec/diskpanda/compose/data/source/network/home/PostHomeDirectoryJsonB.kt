/*
 * Returns a suspend block that, inside a coroutine scope, creates a POST request for path, sets
 * its group and tag, applies the caller's block, runs the global request interceptor, executes the
 * call, and converts the reply to BaseResponse<JsonObject>. Because the block runs before the
 * interceptor, the interceptor sees whatever the block configured.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

/**
 * Calling this only builds the block; the request goes out each time that block is invoked, and a
 * null block is skipped.
 */
fun postHomeDirectoryJsonB(
    path: String?,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): suspend CoroutineScope.() -> BaseResponse<JsonObject> = {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest: Request.Builder = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request),
    )
    // Cancellation and network errors pass through; any other converter failure is wrapped
    try {
        // The full reflected type is handed over so the converter can rebuild the nested generic
        // result despite erasure.
        response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response,
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response attached to the error, so a ConvertException handler can
        // still inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
