/*
 * Runs one POST call built from a path, a tag and an optional request block, and returns the body
 * converted to BaseResponse<Any>. execute builds the request from the scope and attaches the
 * scope's exception handler and the tag. It then applies block and after that the global
 * interceptor, so the interceptor can override the block. Converter failures other than
 * cancellation and NetException reach the caller as ConvertException carrying the response.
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

class PostBaseResponseCall(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?)   {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope).apply {
            setPath(this@PostBaseResponseCall.path)
            this.method = Method.POST
        }
        // Group and tag are set before block runs, so block can replace either.
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The request goes out only after the block and the interceptor have run.
        val resp = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        // The NullPointerException for a null conversion result is thrown inside this try, so it
        // falls to the Throwable branch and reaches the caller wrapped as ConvertException.
        return try {
            // Converting straight to BaseResponse<Any> means no unchecked cast is needed
            // afterwards.
            val response = resp.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, resp)
                    ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
            response
        } catch (e: CancellationException) {
            // Rethrown unwrapped so that coroutine cancellation still propagates normally.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other converter errors are wrapped with the response so it stays available to the
            // caller.
            throw ConvertException(resp, "An unexpected error occurred in the converter", e)
        }
    }
}
