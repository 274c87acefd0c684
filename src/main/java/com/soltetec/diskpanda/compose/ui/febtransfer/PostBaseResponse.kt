/*
 * Performs a POST call tied to the calling coroutine scope and decodes the body as
 * BaseResponse<T>. Setup runs in a fixed order: path and method, then group and tag from the
 * coroutine context, then the optional caller block, then the global interceptor. The interceptor
 * therefore sees what the caller set. Execution uses a typed request built from T and
 * BaseResponse.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 发起 Post 请求，返回 BaseResponse<T> 类型
 */
internal suspend inline fun <reified T : Any> CoroutineScope.postBaseResponse(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            T::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // The reified T lets typeOf pass the complete BaseResponse<T> type to the converter, not
        // just the raw class.
        val convert = response.request.converter().onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response)
        @Suppress("UNCHECKED_CAST")
        return convert as BaseResponse<T>
    } catch (e: CancellationException) {
        // Rethrowing cancellation unchanged keeps coroutine cancellation working.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Network errors pass through above; anything else the converter throws is wrapped with
        // the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
