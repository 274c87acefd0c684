/*
 * Runs the large add-label POST in a coroutine and returns the reply as BaseResponse<Any>. A body
 * request is created for the scope and given its path, POST method, group and tag. The optional
 * block (such as ImageLabelsViewModelAddLabelLargePostBlock) and the global NetConfig interceptor,
 * in that order, may adjust it before it executes and the body is converted.
 */
package com.soltetec.diskpanda.view.vm

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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

class ImageLabelsViewModelAddLabelLargePostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<Any> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request: BodyRequest = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block goes first so that cache settings it sets are already in place when the
        // interceptor runs.
        block?.invoke(request)
        val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
        requestInterceptor?.interceptor(request)
        val okHttpRequest: Request.Builder = request.okHttpRequest
        val companion = KTypeProjection.Companion
        // Any and BaseResponse are passed to describe the reply type expected from this request.
        val response: Response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
        // Convert the response body into BaseResponse<Any>
        try {
            // Conversion uses the converter carried by the executed request, targeting the Java
            // Type of BaseResponse<Any>.
            val result = response.request.converter().onConvert<Any>(
                Reflection.typeOf(BaseResponse::class.java, companion.invariant(Reflection.typeOf(Any::class.java))).javaType,
                response
            )
            return result as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Coroutine cancellation and NetException are rethrown as they are. Every other
            // failure from the converter becomes a ConvertException holding the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
