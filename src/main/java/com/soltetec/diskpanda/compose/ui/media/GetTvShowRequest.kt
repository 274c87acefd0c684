/*
 * Performs a GET to path and converts the reply into BaseResponse<Any>. The request takes its
 * group and tag from the calling coroutine context. The caller's block runs before the global
 * request interceptor, so the interceptor sees the final settings. The request is then executed
 * and its converter parses the response.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getTvShowRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    return RequestCallHelpers.newGetRequest(this).apply {
        this.path = path
        method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@getTvShowRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }.run {
        val response = RequestCallHelpers.execute(this, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this))
        try {
            // Only conversion is guarded. Cancellation and NetException propagate unchanged, while
            // any other converter error is wrapped in a ConvertException that keeps the response.
            response.request.converter()
                .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
