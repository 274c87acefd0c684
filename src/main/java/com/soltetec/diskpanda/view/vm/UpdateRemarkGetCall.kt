/*
 * Runs one GET request for the given path and converts the response into a BaseResponse<Any>. The
 * request is built for the scope, tagged, adjusted by the optional caller block and then by any
 * global interceptor. Only after those steps is its OkHttp request taken and executed.
 */
package com.soltetec.diskpanda.view.vm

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

class UpdateRemarkGetCall(
    private val path: String,
    private val tag: Any? = null,
    private val block: (UrlRequest.() -> Unit)? = null
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val get = RequestCallHelpers.newGetRequest(scope)
        val tag = tag
        val block = block
        get.path = path
        get.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, get, tag)
        // The block runs before the interceptor, so the interceptor sees the caller's settings and
        // can override them.
        block?.invoke(get)
        NetConfig.requestInterceptor?.interceptor(get)
        val okHttpRequest = get.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = RequestCallHelpers.execute(get, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, get))
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        try {
            return response.request.converter()
                .onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
