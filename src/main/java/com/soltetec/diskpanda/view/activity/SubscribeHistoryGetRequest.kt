/*
 * Runs a GET against a given path and returns the body converted to
 * BaseResponse<SubscribeHistoryResponse2>. The request is created bound to the caller's scope,
 * then given its path, method and group/tag, then the caller's block, then the global interceptor.
 * After that it is executed and passed through the request's own converter. Cancellation and
 * NetException propagate unchanged; any other converter failure is wrapped in a ConvertException
 * that carries the response.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubscribeHistoryResponse2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class SubscribeHistoryGetRequest(val path: String, val tag: Any?, val block: (UrlRequest.() -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<SubscribeHistoryResponse2> {
        val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs before the global interceptor, so the interceptor sees the block's
        // changes and can override them.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)

        val okHttpRequest = request.okHttpRequest
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            request,
            com.drake.net.RequestParamHelpers.buildTypedRequest(
                SubscribeHistoryResponse2::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                okHttpRequest,
                request
            )
        )

        try {
            // typeOf keeps the full generic type, so the converter receives
            // BaseResponse<SubscribeHistoryResponse2> rather than a raw BaseResponse.
            return response.request.converter().onConvert<Any>(typeOf<BaseResponse<SubscribeHistoryResponse2>>().javaType, response)
                    as BaseResponse<SubscribeHistoryResponse2>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)
        }
    }
}
