/*
 * Sends a GET request bound to the caller's coroutine scope and returns the body converted to
 * BaseResponse<JsonObject>. The request first gets its path, its method and its group and tag. The
 * optional block then configures it, and the global interceptor runs after that. Only then is it
 * executed. Converter failures other than cancellation and NetException are rethrown as
 * ConvertException carrying the response.
 */
package com.soltetec.diskpanda.compose.data.repository.music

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
 * 最爱数量GET请求
 */
suspend fun CoroutineScope.favoriteCountGetRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block leaves the request with only its path, method, group and tag.
    block?.invoke(request)
    // Runs after the block, so the interceptor sees the parameters and cache settings the block
    // applied.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The catch order matters: a Throwable clause listed first would also wrap cancellations.
        // A failed cast to BaseResponse<JsonObject> also ends up here as a ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
