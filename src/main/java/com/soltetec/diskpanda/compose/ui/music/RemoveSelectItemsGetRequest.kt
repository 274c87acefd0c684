/*
 * Wraps one GET call in a suspend function that takes a CoroutineScope. invoke builds the request
 * from the scope and applies the path, method and tag. It then runs the caller's block and the
 * global request interceptor, executes the request, and hands the response to the request's
 * converter with the full generic type.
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
import okhttp3.Response

class RemoveSelectItemsGetRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?) : suspend (CoroutineScope) -> BaseResponse<Any> {

    // Sends a GET request to the path and converts the body to BaseResponse<Any>
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs after the defaults, so the caller can override path, method or tag, or add cache
        // settings.
        block?.invoke(request)
        // Runs after the caller's block, so the global interceptor sees the final settings.
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response: Response = RequestCallHelpers.execute(request,
            RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
        try {
            // typeOf keeps the type argument, so the converter receives BaseResponse<Any> rather
            // than the raw class.
            return response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Rethrown unchanged, so coroutine cancellation is not reported as a conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other converter failures are wrapped in ConvertException carrying the response, so
            // the caller can see what failed to convert.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
