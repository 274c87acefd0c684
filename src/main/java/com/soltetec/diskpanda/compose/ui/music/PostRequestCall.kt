/*
 * Builds and sends a POST request for a fixed path and converts the reply into a BaseResponse,
 * through either execute or invoke. Each creates the request from the caller's scope and tags it.
 * Each then applies the optional block and after that the global interceptor, executes the
 * request, and converts the body with the request's converter. Failures other than cancellation
 * and network errors surface as ConvertException carrying the response.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class PostRequestCall(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?)   {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope).apply {
            setPath(this@PostRequestCall.path)
            this.method = Method.POST
        }
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block, such as a PostBodyConfig, adds params and cache settings here, so the
        // interceptor that follows sees them.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val resp = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        // A null conversion result becomes a NullPointerException, which the last catch then wraps
        // as ConvertException.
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

    /**
     * Follows the same steps as execute, but sets path through the property rather than setPath
     * and casts the converter result directly.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): BaseResponse<Any>{
        val request = RequestCallHelpers.newPostRequest(scope)
        request.apply {
            this.path = this@PostRequestCall.path
            this.method =  Method.POST
        }

        // Binds the coroutine's exception handler and the tag to the request
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

        block?.invoke(request)

        NetConfig.requestInterceptor?.interceptor(request)

        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))

        return try {
            // A null result fails the cast and is wrapped as ConvertException below, matching the
            // explicit null check in execute.
            response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
