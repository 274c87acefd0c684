/*
 * Builds a GET request bound to this scope, sets its path, method, group and tag, and executes it.
 * The response is converted through the request's own converter into BaseResponse<Any>. The
 * caller's block runs before the global interceptor, so the interceptor sees any cache mode and
 * key the block set.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 以 GET 方式请求并把响应转换为 [BaseResponse]。
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.getRequestCoroutine(
    url: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null
): BaseResponse<Any> {
    val getRequest = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    getRequest.setPath(url)
    getRequest.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, getRequest, tag)
    block?.invoke(getRequest)
    NetConfig.requestInterceptor?.interceptor(getRequest)

    val getResponse = androidx.media3.common.util.RequestCallHelpers.execute(
        getRequest,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection,
            BaseResponse::class.java,
            getRequest.okHttpRequest,
            getRequest
        )
    )

    // Cancellation and NetException propagate unchanged. Any other throwable is wrapped in
    // ConvertException together with the response. This includes the NullPointerException raised
    // when the converter returns null.
    return try {
        val converter = getResponse.request.converter()
        converter.onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, getResponse)
            ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(getResponse, "An unexpected error occurred in the converter", e)
    }
}
