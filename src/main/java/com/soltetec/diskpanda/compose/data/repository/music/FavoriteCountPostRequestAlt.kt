/*
 * Performs a POST request in the calling coroutine scope and converts the reply into
 * BaseResponse<JsonObject>. Setup runs in a fixed order: path and method, then group and tag from
 * the coroutine context, then the optional caller block, then the global interceptor. The request
 * is executed only after that. Cancellation and NetException pass through untouched; any other
 * converter error becomes a ConvertException holding the response.
 */
package com.soltetec.diskpanda.compose.data.repository.music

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
 * POST 请求扩展函数，处理最爱数量统计的请求。
 */
suspend fun CoroutineScope.favoriteCountPostRequestAlt(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // With a null block, the request carries no body parameters or cache settings.
    block?.invoke(request)
    // The interceptor runs last, so its changes apply on top of the block's.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Kept separate from the Throwable clause so cancellation still propagates as
        // cancellation.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // This also covers the cast to BaseResponse<JsonObject> failing.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
