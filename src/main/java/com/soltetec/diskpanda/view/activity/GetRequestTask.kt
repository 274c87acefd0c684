/*
 * Builds and runs a GET request on the given path and converts the reply into a BaseResponse. The
 * caller's block runs before the global request interceptor, so the interceptor sees the caller's
 * cache settings and parameters. The call is then built for the BaseResponse type and executed,
 * and the response goes to the request's own converter.
 */
package com.soltetec.diskpanda.view.activity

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

class GetRequestTask (
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
){

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope): BaseResponse<Any> {
        val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(scope)

        request.setPath(path)
        request.method = Method.GET
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val call = com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        val response = androidx.media3.common.util.RequestCallHelpers.execute(request, call) // 获取响应

        // Cancellation and network errors pass through unchanged so callers can tell them apart.
        // Any other converter failure is wrapped in a ConvertException that carries the response.
        return try {
            val c = response.request.converter()
                .onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
            c
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
