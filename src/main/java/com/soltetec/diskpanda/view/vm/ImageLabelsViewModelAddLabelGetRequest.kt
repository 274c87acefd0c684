/*
 * Runs the add-label GET call in a coroutine and returns the reply converted to BaseResponse<Any>.
 * The request is created for the scope and given its path, method, group and tag. The optional
 * block (such as ImageLabelsViewModelAddLabelGetBlock) and then the global NetConfig interceptor
 * may change it before it executes and its body is converted.
 */
package com.soltetec.diskpanda.view.vm

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

class ImageLabelsViewModelAddLabelGetRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<Any> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request: UrlRequest = RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs before the interceptor, so the interceptor sees any cache settings the
        // block applied.
        block?.invoke(request)
        val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
        requestInterceptor?.interceptor(request)
        val okHttpRequest: Request.Builder = request.okHttpRequest
        val companion = KTypeProjection.Companion
        // The Any and BaseResponse classes passed here describe the reply type the request
        // expects.
        val response: Response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
        // Convert the response body into BaseResponse<Any>
        try {
            // The converter attached to the executed request decodes the body into the Java Type
            // of BaseResponse<Any>.
            val result = response.request.converter().onConvert<Any>(
                Reflection.typeOf(BaseResponse::class.java, companion.invariant(Reflection.typeOf(Any::class.java))).javaType,
                response
            )
            return result as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Cancellation and Net's own exceptions pass through unchanged. Any other converter
            // failure is wrapped in a ConvertException that carries the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
