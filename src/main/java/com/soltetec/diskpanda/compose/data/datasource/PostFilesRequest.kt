/*
 * Runs a single POST in the calling coroutine scope and converts the reply into
 * BaseResponse<JsonObject>. The request takes its path, POST method and group/tag first, then the
 * caller's block, then the global interceptor, so the interceptor sees and may override what the
 * block set. Failures thrown by the converter reach the caller as cancellation, NetException or
 * ConvertException.
 */
package com.soltetec.diskpanda.compose.data.datasource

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
 * 发起Post请求并解析为BaseResponse
 *
 * @param path 请求地址
 * @param tag 请求标识
 * @param block 配置请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postFilesRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // java.util.concurrent.CancellationException is the type coroutine cancellation uses on the
    // JVM, so cancellation passes through unwrapped; any other non-network error is wrapped with
    // the response attached.
    return try {
        response.request.converter().onConvert(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        val message = "An unexpected error occurred in the converter"
        throw ConvertException(response, message, e)
    }
}
