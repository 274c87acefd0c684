/*
 * Sends a POST request to the given url and returns its body converted to a
 * BaseResponse<JsonObject>. The request is created for the calling scope and given its path,
 * method, group and tag. The caller's action then sets its parameters, body or cache, and the
 * global interceptor runs after that. Only then is its OkHttp request built and executed. The
 * request's own converter reads the response using the full generic type.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postMovieList(
    url: String,
    tag: Any? = null,
    action: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    action?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException propagate unchanged. Anything else the converter throws
    // becomes a ConvertException that keeps both the response and the original cause.
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
