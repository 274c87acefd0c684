/*
 * Runs the add-label POST in a coroutine and returns its reply converted to BaseResponse<Any>. A
 * body request is created for the scope and given its path, POST method, group and tag.
 * ImageLabelsViewModelAddLabelPostBlock or another block can then add cache settings and body
 * params such as the label data. The global NetConfig interceptor sees the result before the
 * request executes.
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

class ImageLabelsViewModelAddLabelPostRequest(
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
        // Running the block before the interceptor lets the interceptor see the params and cache
        // key the block added.
        block?.invoke(request)
        val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
        requestInterceptor?.interceptor(request)
        val okHttpRequest: Request.Builder = request.okHttpRequest
        val companion = KTypeProjection.Companion
        // The Any and BaseResponse classes passed here describe the reply type this request
        // expects.
        val response: Response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
        // Convert the response body into BaseResponse<Any>
        try {
            // The executed request's own converter turns the body into the Java Type of
            // BaseResponse<Any>.
            val result = response.request.converter().onConvert<Any>(
                Reflection.typeOf(BaseResponse::class.java, companion.invariant(Reflection.typeOf(Any::class.java))).javaType,
                response
            )
            return result as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Cancellation and NetException leave unchanged. Any other converter error is wrapped
            // in a ConvertException along with the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
