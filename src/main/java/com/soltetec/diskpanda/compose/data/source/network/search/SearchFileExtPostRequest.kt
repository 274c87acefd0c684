/*
 * Builds a POST request from the calling scope, applies the caller's and global changes, executes
 * it and converts the reply into BaseResponse<JsonObject>. Path, method, group and tag are set
 * first, then the optional block, which defaults to null, then the global interceptor. This lets
 * the block replace the defaults, and the interceptor sees the block's changes. Cancellation and
 * NetException propagate unchanged, and any other converter failure becomes a ConvertException
 * that keeps the response.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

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

/**
 * Sends a POST request to [path] and converts the response into a BaseResponse.
 *
 * @param path String
 * @param tag Any?
 * @param block Function1<BodyRequest, Unit>?
 * @return BaseResponse<JsonObject>
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.SearchFileExtPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after the defaults above, so the block may replace the path or method set there.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The converter comes from the request attached to the response. The unchecked cast is
        // inside the try, so a wrong result type is wrapped like other converter errors.
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Caught first, so cancellation is never reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
