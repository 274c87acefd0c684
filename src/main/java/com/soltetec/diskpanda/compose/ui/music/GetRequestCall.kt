/*
 * Builds and sends a GET request for a fixed path, then converts the reply into a BaseResponse.
 * The request is created from the caller's scope and tagged. It is then passed to the optional
 * block and after that to the global request interceptor, so the interceptor sees whatever the
 * block set. Conversion uses the request's own converter with the BaseResponse<Any> type.
 */
package com.soltetec.diskpanda.compose.ui.music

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

class GetRequestCall(
    private val path: String, private val tag: Any?, private val block: (UrlRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newGetRequest(scope).apply {
            setPath(this@GetRequestCall.path)
            this.method = Method.GET
        }
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs the caller's configuration, such as a GetCacheConfig, before the interceptor.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val resp = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        // Cancellation and network errors pass through unchanged; any other failure, including a
        // null conversion result, is wrapped in ConvertException together with the response.
        return try {
            val response = resp.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, resp)
                    ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
            response as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(resp, "An unexpected error occurred in the converter", e)
        }
    }
}
